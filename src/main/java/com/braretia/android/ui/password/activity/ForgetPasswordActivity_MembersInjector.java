/*
 * Supplies ForgetPasswordActivity's userApi field from a Dagger Provider, either through an
 * injector instance or through the static helper.
 */
package com.braretia.android.ui.password.activity;

import com.braretia.android.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<UserApi> userApiProvider;

  public ForgetPasswordActivity_MembersInjector(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(Provider<UserApi> userApiProvider) {
    return new ForgetPasswordActivity_MembersInjector(userApiProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    // Rejects a null activity with an explicit message; the static injectUserApi has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on every injection, so what gets assigned depends on how the provider
    // is scoped.
    instance.userApi = userApiProvider.get();
  }

  public static void injectUserApi(ForgetPasswordActivity instance, Provider<UserApi> userApiProvider) {
    instance.userApi = userApiProvider.get();
  }
}
