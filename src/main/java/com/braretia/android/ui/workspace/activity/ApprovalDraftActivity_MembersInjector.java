/*
 * Fills ApprovalDraftActivity's approvalApi and accountApi fields from two Dagger Providers.
 * injectMembers rejects a null instance, then sets both fields, approvalApi first. The static
 * injectApprovalApi and injectAccountApi each set a single field and do no null check of their
 * own.
 */
package com.braretia.android.ui.workspace.activity;

import com.braretia.android.api.AccountApi;
import com.braretia.android.api.ApprovalApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalDraftActivity_MembersInjector implements MembersInjector<ApprovalDraftActivity> {
  private final Provider<ApprovalApi> approvalApiProvider;

  private final Provider<AccountApi> accountApiProvider;

  public ApprovalDraftActivity_MembersInjector(Provider<ApprovalApi> approvalApiProvider,
      Provider<AccountApi> accountApiProvider) {
    this.approvalApiProvider = approvalApiProvider;
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<ApprovalDraftActivity> create(
      Provider<ApprovalApi> approvalApiProvider, Provider<AccountApi> accountApiProvider) {
    return new ApprovalDraftActivity_MembersInjector(approvalApiProvider, accountApiProvider);
  }

  @Override
  public void injectMembers(ApprovalDraftActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on the provider again. Whether the same object comes back each time
    // depends on how the binding is scoped, not on this class.
    instance.approvalApi = approvalApiProvider.get();
    instance.accountApi = accountApiProvider.get();
  }

  public static void injectApprovalApi(
      ApprovalDraftActivity instance, Provider<ApprovalApi> approvalApiProvider) {
    instance.approvalApi = approvalApiProvider.get();
  }

  public static void injectAccountApi(
      ApprovalDraftActivity instance, Provider<AccountApi> accountApiProvider) {
    instance.accountApi = accountApiProvider.get();
  }
}
