/*
 * Dagger MembersInjector that sets BindFragment's @Inject userApi field from a Provider, calling
 * get() on each injection. injectMembers rejects a null fragment with a NullPointerException,
 * while the static injectUserApi makes the same assignment without that check.
 */
package com.braretia.android.ui.password.fragment;

import com.braretia.android.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindFragment_MembersInjector implements MembersInjector<BindFragment> {
  private final Provider<UserApi> userApiProvider;

  public BindFragment_MembersInjector(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  public static MembersInjector<BindFragment> create(Provider<UserApi> userApiProvider) {
    return new BindFragment_MembersInjector(userApiProvider);
  }

  @Override
  public void injectMembers(BindFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userApi = userApiProvider.get();
  }

  public static void injectUserApi(BindFragment instance, Provider<UserApi> userApiProvider) {
    instance.userApi = userApiProvider.get();
  }
}
