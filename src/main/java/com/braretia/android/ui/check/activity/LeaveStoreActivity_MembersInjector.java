/*
 * Dagger members injector that fills the two @Inject fields of LeaveStoreActivity from their
 * providers. injectMembers sets both at once, and each static helper sets one.
 */
package com.braretia.android.ui.check.activity;

import com.braretia.android.api.CheckApi;
import com.braretia.android.logic.LoginLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveStoreActivity_MembersInjector
    implements MembersInjector<LeaveStoreActivity> {
  private final Provider<CheckApi> checkApiProvider;

  private final Provider<LoginLogic> loginLogicProvider;

  public LeaveStoreActivity_MembersInjector(
      Provider<CheckApi> checkApiProvider, Provider<LoginLogic> loginLogicProvider) {
    this.checkApiProvider = checkApiProvider;
    this.loginLogicProvider = loginLogicProvider;
  }

  public static MembersInjector<LeaveStoreActivity> create(
      Provider<CheckApi> checkApiProvider, Provider<LoginLogic> loginLogicProvider) {
    return new LeaveStoreActivity_MembersInjector(checkApiProvider, loginLogicProvider);
  }

  @Override
  public void injectMembers(LeaveStoreActivity instance) {
    // A null activity is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.checkApi = checkApiProvider.get();
    instance.loginLogic = loginLogicProvider.get();
  }

  /**
   * Each static helper asks its provider on every call and assigns whatever that provider returns
   * at that moment.
   */
  public static void injectCheckApi(
      LeaveStoreActivity instance, Provider<CheckApi> checkApiProvider) {
    instance.checkApi = checkApiProvider.get();
  }

  public static void injectLoginLogic(
      LeaveStoreActivity instance, Provider<LoginLogic> loginLogicProvider) {
    instance.loginLogic = loginLogicProvider.get();
  }
}
