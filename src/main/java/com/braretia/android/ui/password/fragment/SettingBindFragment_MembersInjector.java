/*
 * Dagger MembersInjector that assigns SettingBindFragment's @Inject userApi field from a Provider,
 * calling get() on every injection. injectMembers throws NullPointerException for a null fragment,
 * while the static injectUserApi makes the same assignment without checking for null.
 */
package com.braretia.android.ui.password.fragment;

import com.braretia.android.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingBindFragment_MembersInjector implements MembersInjector<SettingBindFragment> {
  private final Provider<UserApi> userApiProvider;

  public SettingBindFragment_MembersInjector(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  public static MembersInjector<SettingBindFragment> create(Provider<UserApi> userApiProvider) {
    return new SettingBindFragment_MembersInjector(userApiProvider);
  }

  @Override
  public void injectMembers(SettingBindFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userApi = userApiProvider.get();
  }

  public static void injectUserApi(SettingBindFragment instance, Provider<UserApi> userApiProvider) {
    instance.userApi = userApiProvider.get();
  }
}
