/*
 * Implements Dagger's MembersInjector for UserChangeLogic. It holds one provider each for
 * LoginLogic, LogoutLogic and PmsApi, and copies a value from each into the matching
 * package-visible field of the target. injectMembers sets all three fields at once, while each
 * static inject method sets one field from the provider it is given.
 */
package com.braretia.android.db.sync;

import com.braretia.android.api.PmsApi;
import com.braretia.android.logic.LoginLogic;
import com.braretia.android.logic.LogoutLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserChangeLogic_MembersInjector
    implements MembersInjector<UserChangeLogic> {
  private final Provider<LoginLogic> loginLogicProvider;

  private final Provider<LogoutLogic> logoutLogicProvider;

  private final Provider<PmsApi> pmsApiProvider;

  /**
   * Providers are stored as given and are only asked for values when an inject method runs.
   */
  public UserChangeLogic_MembersInjector(
      Provider<LoginLogic> loginLogicProvider,
      Provider<LogoutLogic> logoutLogicProvider,
      Provider<PmsApi> pmsApiProvider) {
    this.loginLogicProvider = loginLogicProvider;
    this.logoutLogicProvider = logoutLogicProvider;
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<UserChangeLogic> create(
      Provider<LoginLogic> loginLogicProvider,
      Provider<LogoutLogic> logoutLogicProvider,
      Provider<PmsApi> pmsApiProvider) {
    return new UserChangeLogic_MembersInjector(
        loginLogicProvider, logoutLogicProvider, pmsApiProvider);
  }

  @Override
  public void injectMembers(UserChangeLogic instance) {
    if (instance == null) {
      // A null target fails before any provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginLogic = loginLogicProvider.get();
    instance.logoutLogic = logoutLogicProvider.get();
    instance.pmsApi = pmsApiProvider.get();
  }

  /**
   * The static setters do not check for null, so a null instance fails with a NullPointerException
   * when the field is written.
   */
  public static void injectLoginLogic(
      UserChangeLogic instance, Provider<LoginLogic> loginLogicProvider) {
    instance.loginLogic = loginLogicProvider.get();
  }

  public static void injectLogoutLogic(
      UserChangeLogic instance, Provider<LogoutLogic> logoutLogicProvider) {
    instance.logoutLogic = logoutLogicProvider.get();
  }

  public static void injectPmsApi(
      UserChangeLogic instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
