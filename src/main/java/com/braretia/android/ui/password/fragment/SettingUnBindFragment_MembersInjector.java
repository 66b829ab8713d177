/*
 * Sets SettingUnBindFragment's userApi field from a Provider. injectMembers rejects a null
 * fragment with a NullPointerException, while the static injectUserApi sets the same field without
 * that check. Each call takes a fresh value from provider.get().
 */
package com.braretia.android.ui.password.fragment;

import com.braretia.android.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingUnBindFragment_MembersInjector implements MembersInjector<SettingUnBindFragment> {
  /**
   * Read on each injection, not once at construction.
   */
  private final Provider<UserApi> userApiProvider;

  public SettingUnBindFragment_MembersInjector(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  public static MembersInjector<SettingUnBindFragment> create(Provider<UserApi> userApiProvider) {
    return new SettingUnBindFragment_MembersInjector(userApiProvider);
  }

  @Override
  public void injectMembers(SettingUnBindFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, which is why userApi is package-visible and not private.
    instance.userApi = userApiProvider.get();
  }

  public static void injectUserApi(SettingUnBindFragment instance, Provider<UserApi> userApiProvider) {
    instance.userApi = userApiProvider.get();
  }
}
