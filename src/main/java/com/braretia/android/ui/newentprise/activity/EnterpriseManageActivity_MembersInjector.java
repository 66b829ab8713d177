/*
 * Fills the three @Inject fields of EnterpriseManageActivity from Dagger providers. injectMembers
 * sets all of them at once, and the static helpers set one at a time. Whether each get() returns a
 * shared or a new instance depends on how that provider was bound.
 */
package com.braretia.android.ui.newentprise.activity;

import com.braretia.android.api.EnterprseApi;
import com.braretia.android.api.InviteApi;
import com.braretia.android.logic.LogoutLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseManageActivity_MembersInjector implements MembersInjector<EnterpriseManageActivity> {
  private final Provider<EnterprseApi> enterprseApiProvider;

  private final Provider<LogoutLogic> logoutLogicProvider;

  private final Provider<InviteApi> inviteApiProvider;

  public EnterpriseManageActivity_MembersInjector(
      Provider<EnterprseApi> enterprseApiProvider,
      Provider<LogoutLogic> logoutLogicProvider,
      Provider<InviteApi> inviteApiProvider) {
    this.enterprseApiProvider = enterprseApiProvider;
    this.logoutLogicProvider = logoutLogicProvider;
    this.inviteApiProvider = inviteApiProvider;
  }

  /**
   * Same as the constructor; the factory form hands it back typed as a MembersInjector.
   */
  public static MembersInjector<EnterpriseManageActivity> create(
      Provider<EnterprseApi> enterprseApiProvider,
      Provider<LogoutLogic> logoutLogicProvider,
      Provider<InviteApi> inviteApiProvider) {
    return new EnterpriseManageActivity_MembersInjector(
        enterprseApiProvider, logoutLogicProvider, inviteApiProvider);
  }

  @Override
  public void injectMembers(EnterpriseManageActivity instance) {
    // Injecting into null fails at once with a NullPointerException, before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in declaration order with one provider call each. No field is checked for
    // an existing value, so a second call overwrites all three.
    instance.enterprseApi = enterprseApiProvider.get();
    instance.logoutLogic = logoutLogicProvider.get();
    instance.inviteApi = inviteApiProvider.get();
  }

  /**
   * Each static helper sets one field and, unlike injectMembers, does no null check on instance.
   */
  public static void injectEnterprseApi(
      EnterpriseManageActivity instance, Provider<EnterprseApi> enterprseApiProvider) {
    instance.enterprseApi = enterprseApiProvider.get();
  }

  public static void injectLogoutLogic(
      EnterpriseManageActivity instance, Provider<LogoutLogic> logoutLogicProvider) {
    instance.logoutLogic = logoutLogicProvider.get();
  }

  public static void injectInviteApi(
      EnterpriseManageActivity instance, Provider<InviteApi> inviteApiProvider) {
    instance.inviteApi = inviteApiProvider.get();
  }
}
