/*
 * Dagger members injector that sets ApprovalingFragment.approvalApi from a Provider, calling get()
 * once for each injection. injectMembers throws NullPointerException for a null instance.
 */
package com.braretia.android.ui.workspace.fragment;

import com.braretia.android.api.ApprovalApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalingFragment_MembersInjector implements MembersInjector<ApprovalingFragment> {
  private final Provider<ApprovalApi> approvalApiProvider;

  public ApprovalingFragment_MembersInjector(Provider<ApprovalApi> approvalApiProvider) {
    this.approvalApiProvider = approvalApiProvider;
  }

  public static MembersInjector<ApprovalingFragment> create(
      Provider<ApprovalApi> approvalApiProvider) {
    return new ApprovalingFragment_MembersInjector(approvalApiProvider);
  }

  @Override
  public void injectMembers(ApprovalingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.approvalApi = approvalApiProvider.get();
  }

  /**
   * Static variant that assigns the field without the null check.
   */
  public static void injectApprovalApi(
      ApprovalingFragment instance, Provider<ApprovalApi> approvalApiProvider) {
    instance.approvalApi = approvalApiProvider.get();
  }
}
