/*
 * Sets the single @Inject field approvalApi of an ApprovalListFragment from a provider.
 * injectMembers fills an existing instance and rejects null, and the static injectApprovalApi does
 * the same with a provider the caller supplies.
 */
package com.braretia.android.ui.workspace.approval.fragment;

import com.braretia.android.api.ApprovalApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalListFragment_MembersInjector implements MembersInjector<ApprovalListFragment> {
  private final Provider<ApprovalApi> approvalApiProvider;

  public ApprovalListFragment_MembersInjector(Provider<ApprovalApi> approvalApiProvider) {
    this.approvalApiProvider = approvalApiProvider;
  }

  public static MembersInjector<ApprovalListFragment> create(
      Provider<ApprovalApi> approvalApiProvider) {
    return new ApprovalListFragment_MembersInjector(approvalApiProvider);
  }

  @Override
  public void injectMembers(ApprovalListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Gets a fresh value from the provider on each injection; the injector stores nothing.
    instance.approvalApi = approvalApiProvider.get();
  }

  public static void injectApprovalApi(
      ApprovalListFragment instance, Provider<ApprovalApi> approvalApiProvider) {
    instance.approvalApi = approvalApiProvider.get();
  }
}
