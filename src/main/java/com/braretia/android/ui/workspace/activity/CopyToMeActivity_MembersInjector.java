/*
 * Supplies CopyToMeActivity with ApprovalApi and AccountApi instances drawn from two Dagger
 * Providers. The providers are fixed at construction, and injectMembers pulls from both on every
 * call, writing the fields in order. injectApprovalApi and injectAccountApi each set one field.
 */
package com.braretia.android.ui.workspace.activity;

import com.braretia.android.api.AccountApi;
import com.braretia.android.api.ApprovalApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CopyToMeActivity_MembersInjector implements MembersInjector<CopyToMeActivity> {
  private final Provider<ApprovalApi> approvalApiProvider;

  private final Provider<AccountApi> accountApiProvider;

  public CopyToMeActivity_MembersInjector(Provider<ApprovalApi> approvalApiProvider,
      Provider<AccountApi> accountApiProvider) {
    this.approvalApiProvider = approvalApiProvider;
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<CopyToMeActivity> create(
      Provider<ApprovalApi> approvalApiProvider, Provider<AccountApi> accountApiProvider) {
    return new CopyToMeActivity_MembersInjector(approvalApiProvider, accountApiProvider);
  }

  @Override
  public void injectMembers(CopyToMeActivity instance) {
    // Only injectMembers checks for null; the static methods reach the field write directly and
    // throw a plain NullPointerException there.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.approvalApi = approvalApiProvider.get();
    instance.accountApi = accountApiProvider.get();
  }

  public static void injectApprovalApi(
      CopyToMeActivity instance, Provider<ApprovalApi> approvalApiProvider) {
    instance.approvalApi = approvalApiProvider.get();
  }

  public static void injectAccountApi(
      CopyToMeActivity instance, Provider<AccountApi> accountApiProvider) {
    instance.accountApi = accountApiProvider.get();
  }
}
