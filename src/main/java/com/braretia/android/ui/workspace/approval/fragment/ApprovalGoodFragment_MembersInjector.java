/*
 * Sets the single @Inject field approvalApi of an ApprovalGoodFragment from a provider.
 * injectMembers works on an existing instance and rejects null, and the static injectApprovalApi
 * does the same with a provider the caller passes.
 */
package com.braretia.android.ui.workspace.approval.fragment;

import com.braretia.android.api.ApprovalApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalGoodFragment_MembersInjector implements MembersInjector<ApprovalGoodFragment> {
  private final Provider<ApprovalApi> approvalApiProvider;

  public ApprovalGoodFragment_MembersInjector(Provider<ApprovalApi> approvalApiProvider) {
    this.approvalApiProvider = approvalApiProvider;
  }

  public static MembersInjector<ApprovalGoodFragment> create(
      Provider<ApprovalApi> approvalApiProvider) {
    return new ApprovalGoodFragment_MembersInjector(approvalApiProvider);
  }

  @Override
  public void injectMembers(ApprovalGoodFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls provider.get() anew on each injection; the injector keeps no value of its own.
    instance.approvalApi = approvalApiProvider.get();
  }

  public static void injectApprovalApi(
      ApprovalGoodFragment instance, Provider<ApprovalApi> approvalApiProvider) {
    instance.approvalApi = approvalApiProvider.get();
  }
}
