/*
 * Supplies ApprovalByMeActivity with its AccountApi from a Dagger Provider. It can fill the whole
 * instance through injectMembers, or fill that one field through the static injectAccountApi.
 */
package com.braretia.android.ui.workspace.activity;

import com.braretia.android.api.AccountApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalByMeActivity_MembersInjector implements MembersInjector<ApprovalByMeActivity> {
  private final Provider<AccountApi> accountApiProvider;

  public ApprovalByMeActivity_MembersInjector(Provider<AccountApi> accountApiProvider) {
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<ApprovalByMeActivity> create(
      Provider<AccountApi> accountApiProvider) {
    return new ApprovalByMeActivity_MembersInjector(accountApiProvider);
  }

  @Override
  public void injectMembers(ApprovalByMeActivity instance) {
    // A null instance is rejected up front. The static injectAccountApi has no such check, so it
    // fails with a plain NullPointerException at the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountApi = accountApiProvider.get();
  }

  public static void injectAccountApi(
      ApprovalByMeActivity instance, Provider<AccountApi> accountApiProvider) {
    instance.accountApi = accountApiProvider.get();
  }
}
