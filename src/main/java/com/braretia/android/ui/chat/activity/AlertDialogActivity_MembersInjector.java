/*
 * Sets the logoutLogic field of an AlertDialogActivity from a LogoutLogic provider, taking one
 * value from the provider on each injection.
 */
package com.braretia.android.ui.chat.activity;

import com.braretia.android.logic.LogoutLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertDialogActivity_MembersInjector implements MembersInjector<AlertDialogActivity> {
  private final Provider<LogoutLogic> logoutLogicProvider;

  public AlertDialogActivity_MembersInjector(Provider<LogoutLogic> logoutLogicProvider) {
    this.logoutLogicProvider = logoutLogicProvider;
  }

  public static MembersInjector<AlertDialogActivity> create(
      Provider<LogoutLogic> logoutLogicProvider) {
    return new AlertDialogActivity_MembersInjector(logoutLogicProvider);
  }

  @Override
  public void injectMembers(AlertDialogActivity instance) {
    // A null activity is rejected with NullPointerException; the static injectLogoutLogic below
    // makes the same assignment without that check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logoutLogic = logoutLogicProvider.get();
  }

  public static void injectLogoutLogic(
      AlertDialogActivity instance, Provider<LogoutLogic> logoutLogicProvider) {
    instance.logoutLogic = logoutLogicProvider.get();
  }
}
