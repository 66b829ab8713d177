/*
 * Dagger member injector for SetPassWordActivity. It keeps one Provider per @Inject field, and
 * injectMembers assigns a fresh get() result to userApi and loginLogic. The static helpers each
 * set a single field from a given Provider, and create is a factory with the same effect as the
 * constructor.
 */
package com.braretia.android.ui.password.activity;

import com.braretia.android.api.UserApi;
import com.braretia.android.logic.LoginLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPassWordActivity_MembersInjector implements MembersInjector<SetPassWordActivity> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<LoginLogic> loginLogicProvider;

  public SetPassWordActivity_MembersInjector(
      Provider<UserApi> userApiProvider, Provider<LoginLogic> loginLogicProvider) {
    this.userApiProvider = userApiProvider;
    this.loginLogicProvider = loginLogicProvider;
  }

  public static MembersInjector<SetPassWordActivity> create(
      Provider<UserApi> userApiProvider, Provider<LoginLogic> loginLogicProvider) {
    return new SetPassWordActivity_MembersInjector(userApiProvider, loginLogicProvider);
  }

  @Override
  public void injectMembers(SetPassWordActivity instance) {
    // A null instance fails fast, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's injected fields are package-private, which is why this class sits in the same
    // package and can assign them directly.
    instance.userApi = userApiProvider.get();
    instance.loginLogic = loginLogicProvider.get();
  }

  public static void injectUserApi(SetPassWordActivity instance, Provider<UserApi> userApiProvider) {
    instance.userApi = userApiProvider.get();
  }

  public static void injectLoginLogic(SetPassWordActivity instance, Provider<LoginLogic> loginLogicProvider) {
    instance.loginLogic = loginLogicProvider.get();
  }
}
