/*
 * Fills LoginActivity's apiService, userApi and loginLogic fields from three Dagger Providers. The
 * Providers are kept at construction or through create, and a new get() is made on every
 * injectMembers call.
 */
package com.braretia.android.ui.login.activity;

import com.braretia.android.api.ApiService;
import com.braretia.android.api.UserApi;
import com.braretia.android.logic.LoginLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<LoginLogic> loginLogicProvider;

  public LoginActivity_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<UserApi> userApiProvider,
      Provider<LoginLogic> loginLogicProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userApiProvider = userApiProvider;
    this.loginLogicProvider = loginLogicProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ApiService> apiServiceProvider,
      Provider<UserApi> userApiProvider,
      Provider<LoginLogic> loginLogicProvider) {
    return new LoginActivity_MembersInjector(
        apiServiceProvider, userApiProvider, loginLogicProvider);
  }

  /**
   * A null activity throws at once. Otherwise each field is assigned its Provider's current value,
   * in declaration order.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.userApi = userApiProvider.get();
    instance.loginLogic = loginLogicProvider.get();
  }
}
