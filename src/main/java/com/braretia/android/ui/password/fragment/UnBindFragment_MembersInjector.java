/*
 * Sets UnBindFragment's userApi field from a Provider. injectMembers throws a NullPointerException
 * for a null fragment and then assigns the field. The static injectUserApi assigns it with no null
 * check. Both call provider.get() each time.
 */
package com.braretia.android.ui.password.fragment;

import com.braretia.android.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnBindFragment_MembersInjector implements MembersInjector<UnBindFragment> {
  /**
   * Queried on every injection, so the field gets whatever the provider returns at that moment.
   */
  private final Provider<UserApi> userApiProvider;

  public UnBindFragment_MembersInjector(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  public static MembersInjector<UnBindFragment> create(Provider<UserApi> userApiProvider) {
    return new UnBindFragment_MembersInjector(userApiProvider);
  }

  @Override
  public void injectMembers(UnBindFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the field directly, so the fragment must keep userApi non-private.
    instance.userApi = userApiProvider.get();
  }

  public static void injectUserApi(UnBindFragment instance, Provider<UserApi> userApiProvider) {
    instance.userApi = userApiProvider.get();
  }
}
