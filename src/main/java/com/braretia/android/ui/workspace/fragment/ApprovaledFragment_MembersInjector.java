/*
 * A Dagger members injector that sets ApprovaledFragment.approvalApi from a Provider.
 * injectMembers rejects a null fragment, while the static injectApprovalApi sets the field without
 * that check. Each injection calls the provider again, so the provider's scope decides whether
 * fragments share one instance.
 */
package com.braretia.android.ui.workspace.fragment;

import com.braretia.android.api.ApprovalApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovaledFragment_MembersInjector
    implements MembersInjector<ApprovaledFragment> {
  private final Provider<ApprovalApi> approvalApiProvider;

  public ApprovaledFragment_MembersInjector(Provider<ApprovalApi> approvalApiProvider) {
    this.approvalApiProvider = approvalApiProvider;
  }

  public static MembersInjector<ApprovaledFragment> create(
      Provider<ApprovalApi> approvalApiProvider) {
    return new ApprovaledFragment_MembersInjector(approvalApiProvider);
  }

  @Override
  public void injectMembers(ApprovaledFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.approvalApi = approvalApiProvider.get();
  }

  public static void injectApprovalApi(ApprovaledFragment instance,
      Provider<ApprovalApi> approvalApiProvider) {
    instance.approvalApi = approvalApiProvider.get();
  }
}
