/*
 * Supplies an AccountDetailActivity with its PmsApi by taking one instance from the held provider
 * and writing it straight into the activity's pmsApi field.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDetailActivity_MembersInjector
    implements MembersInjector<AccountDetailActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public AccountDetailActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<AccountDetailActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new AccountDetailActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(AccountDetailActivity instance) {
    // A null activity is rejected with an exception before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  /**
   * Does the same field write as injectMembers but statically and with no null check, so a null
   * instance fails on the assignment itself.
   */
  public static void injectPmsApi(AccountDetailActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
