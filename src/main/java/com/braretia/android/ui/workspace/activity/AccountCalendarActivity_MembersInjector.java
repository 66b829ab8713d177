/*
 * Dagger member injector that sets AccountCalendarActivity.accountApi from a Provider.
 * injectMembers rejects a null instance, while the static helper assigns the field without that
 * check.
 */
package com.braretia.android.ui.workspace.activity;

import com.braretia.android.api.AccountApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountCalendarActivity_MembersInjector
    implements MembersInjector<AccountCalendarActivity> {
  /**
   * get() is called on each injection, so whether the instance is shared depends on the provider's
   * scope.
   */
  private final Provider<AccountApi> accountApiProvider;

  public AccountCalendarActivity_MembersInjector(Provider<AccountApi> accountApiProvider) {
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<AccountCalendarActivity> create(
      Provider<AccountApi> accountApiProvider) {
    return new AccountCalendarActivity_MembersInjector(accountApiProvider);
  }

  @Override
  public void injectMembers(AccountCalendarActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountApi = accountApiProvider.get();
  }

  public static void injectAccountApi(
      AccountCalendarActivity instance, Provider<AccountApi> accountApiProvider) {
    instance.accountApi = accountApiProvider.get();
  }
}
