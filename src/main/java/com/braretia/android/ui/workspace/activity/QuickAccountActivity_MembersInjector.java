/*
 * Fills QuickAccountActivity's accountApi field from a Provider that the constructor or create
 * keeps. Each injectMembers call gets one AccountApi from the provider and assigns it, after
 * throwing a NullPointerException for a null instance.
 */
package com.braretia.android.ui.workspace.activity;

import com.braretia.android.api.AccountApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickAccountActivity_MembersInjector implements MembersInjector<QuickAccountActivity> {
  private final Provider<AccountApi> accountApiProvider;

  public QuickAccountActivity_MembersInjector(Provider<AccountApi> accountApiProvider) {
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<QuickAccountActivity> create(
      Provider<AccountApi> accountApiProvider) {
    return new QuickAccountActivity_MembersInjector(accountApiProvider);
  }

  @Override
  public void injectMembers(QuickAccountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountApi = accountApiProvider.get();
  }

  /**
   * Sets the field alone, without the null check that injectMembers performs.
   */
  public static void injectAccountApi(
      QuickAccountActivity instance, Provider<AccountApi> accountApiProvider) {
    instance.accountApi = accountApiProvider.get();
  }
}
