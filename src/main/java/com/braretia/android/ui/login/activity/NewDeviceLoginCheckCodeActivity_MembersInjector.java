/*
 * Fills the activity's two @Inject fields, userApi and loginLogic, from Dagger providers.
 * injectMembers sets both fields, and each static method sets one. Each injection calls get()
 * again, so whether instances are shared depends on the providers' scope.
 */
package com.braretia.android.ui.login.activity;

import com.braretia.android.api.UserApi;
import com.braretia.android.logic.LoginLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDeviceLoginCheckCodeActivity_MembersInjector
    implements MembersInjector<NewDeviceLoginCheckCodeActivity> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<LoginLogic> loginLogicProvider;

  public NewDeviceLoginCheckCodeActivity_MembersInjector(
      Provider<UserApi> userApiProvider, Provider<LoginLogic> loginLogicProvider) {
    this.userApiProvider = userApiProvider;
    this.loginLogicProvider = loginLogicProvider;
  }

  public static MembersInjector<NewDeviceLoginCheckCodeActivity> create(
      Provider<UserApi> userApiProvider, Provider<LoginLogic> loginLogicProvider) {
    return new NewDeviceLoginCheckCodeActivity_MembersInjector(userApiProvider, loginLogicProvider);
  }

  @Override
  public void injectMembers(NewDeviceLoginCheckCodeActivity instance) {
    // Fails with a descriptive message instead of an unexplained error at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userApi = userApiProvider.get();
    instance.loginLogic = loginLogicProvider.get();
  }

  public static void injectUserApi(
      NewDeviceLoginCheckCodeActivity instance, Provider<UserApi> userApiProvider) {
    instance.userApi = userApiProvider.get();
  }

  public static void injectLoginLogic(
      NewDeviceLoginCheckCodeActivity instance, Provider<LoginLogic> loginLogicProvider) {
    instance.loginLogic = loginLogicProvider.get();
  }
}
