/*
 * Supplies an ApprovalDetailsActivity with its approvalApi field. Each run takes a fresh value
 * from the held Provider. create and the constructor both only wrap that provider. The static
 * injectApprovalApi does the same assignment with a provider the caller passes in.
 */
package com.braretia.android.ui.workspace.approval.activity;

import com.braretia.android.api.ApprovalApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalDetailsActivity_MembersInjector implements MembersInjector<ApprovalDetailsActivity> {
  private final Provider<ApprovalApi> approvalApiProvider;

  public ApprovalDetailsActivity_MembersInjector(Provider<ApprovalApi> approvalApiProvider) {
    this.approvalApiProvider = approvalApiProvider;
  }

  public static MembersInjector<ApprovalDetailsActivity> create(
      Provider<ApprovalApi> approvalApiProvider) {
    return new ApprovalDetailsActivity_MembersInjector(approvalApiProvider);
  }

  @Override
  public void injectMembers(ApprovalDetailsActivity instance) {
    // A null instance is rejected before the provider is asked, so no ApprovalApi is fetched for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.approvalApi = approvalApiProvider.get();
  }

  public static void injectApprovalApi(ApprovalDetailsActivity instance,
      Provider<ApprovalApi> approvalApiProvider) {
    instance.approvalApi = approvalApiProvider.get();
  }
}
