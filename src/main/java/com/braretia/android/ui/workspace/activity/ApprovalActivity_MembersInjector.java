/*
 * Fills the two injected service fields of the approval activity from the providers it was built
 * with. Each field is set from its own provider, either together through injectMembers or one at a
 * time through the static helpers.
 */
package com.braretia.android.ui.workspace.activity;

import com.braretia.android.api.AccountApi;
import com.braretia.android.api.ApprovalApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalActivity_MembersInjector implements MembersInjector<ApprovalActivity> {
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<ApprovalApi> approvalApiProvider;

  public ApprovalActivity_MembersInjector(
      Provider<AccountApi> accountApiProvider, Provider<ApprovalApi> approvalApiProvider) {
    this.accountApiProvider = accountApiProvider;
    this.approvalApiProvider = approvalApiProvider;
  }

  public static MembersInjector<ApprovalActivity> create(
      Provider<AccountApi> accountApiProvider, Provider<ApprovalApi> approvalApiProvider) {
    return new ApprovalActivity_MembersInjector(accountApiProvider, approvalApiProvider);
  }

  @Override
  public void injectMembers(ApprovalActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so the providers decide whether each activity receives a
    // shared or a new service instance.
    instance.accountApi = accountApiProvider.get();
    instance.approvalApi = approvalApiProvider.get();
  }

  /**
   * Sets a single field from its provider without checking the activity for null.
   */
  public static void injectAccountApi(
      ApprovalActivity instance, Provider<AccountApi> accountApiProvider) {
    instance.accountApi = accountApiProvider.get();
  }

  public static void injectApprovalApi(
      ApprovalActivity instance, Provider<ApprovalApi> approvalApiProvider) {
    instance.approvalApi = approvalApiProvider.get();
  }
}
