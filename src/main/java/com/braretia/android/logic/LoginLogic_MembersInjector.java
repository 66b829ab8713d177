/*
 * Dagger members injector for LoginLogic: it sets the loginApi field from a Provider, asking the
 * provider for a value on each injection.
 */
package com.braretia.android.logic;

import com.braretia.android.api.LoginApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginLogic_MembersInjector implements MembersInjector<LoginLogic> {
  private final Provider<LoginApi> loginApiProvider;

  public LoginLogic_MembersInjector(Provider<LoginApi> loginApiProvider) {
    this.loginApiProvider = loginApiProvider;
  }

  public static MembersInjector<LoginLogic> create(Provider<LoginApi> loginApiProvider) {
    return new LoginLogic_MembersInjector(loginApiProvider);
  }

  @Override
  public void injectMembers(LoginLogic instance) {
    // Fails before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginApi = loginApiProvider.get();
  }

  /**
   * Static form that sets only the loginApi field; unlike injectMembers, it has no null check.
   */
  public static void injectLoginApi(LoginLogic instance, Provider<LoginApi> loginApiProvider) {
    instance.loginApi = loginApiProvider.get();
  }
}
