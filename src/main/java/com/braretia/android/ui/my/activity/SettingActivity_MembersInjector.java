/*
 * Supplies the LogoutLogic field of SettingActivity from a provider, either through injectMembers
 * or through a static helper that takes the provider directly.
 */
package com.braretia.android.ui.my.activity;

import com.braretia.android.logic.LogoutLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector
        implements MembersInjector<SettingActivity> {
  private final Provider<LogoutLogic> logoutLogicProvider;

  public SettingActivity_MembersInjector(Provider<LogoutLogic> logoutLogicProvider) {

    this.logoutLogicProvider = logoutLogicProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<LogoutLogic> logoutLogicProvider) {
    return new SettingActivity_MembersInjector(logoutLogicProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Fails fast on a null activity, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logoutLogic = logoutLogicProvider.get();
  }

  /**
   * Performs the same assignment without the null check, so a null instance fails on the field
   * write instead.
   */
  public static void injectLogoutLogic(
      SettingActivity instance, Provider<LogoutLogic> logoutLogicProvider) {
    instance.logoutLogic = logoutLogicProvider.get();
  }
}
