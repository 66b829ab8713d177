/*
 * Sets the single @Inject field approvalApi of an ApprovalResponseFragment from a provider.
 * injectMembers fills an existing instance and rejects null, and the static injectApprovalApi does
 * the same with a provider passed in by the caller.
 */
package com.braretia.android.ui.workspace.approval.fragment;

import com.braretia.android.api.ApprovalApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalResponseFragment_MembersInjector
    implements MembersInjector<ApprovalResponseFragment> {
  private final Provider<ApprovalApi> approvalApiProvider;

  public ApprovalResponseFragment_MembersInjector(Provider<ApprovalApi> approvalApiProvider) {
    this.approvalApiProvider = approvalApiProvider;
  }

  public static MembersInjector<ApprovalResponseFragment> create(
      Provider<ApprovalApi> approvalApiProvider) {
    return new ApprovalResponseFragment_MembersInjector(approvalApiProvider);
  }

  @Override
  public void injectMembers(ApprovalResponseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider for a value on each injection; the injector keeps no copy.
    instance.approvalApi = approvalApiProvider.get();
  }

  public static void injectApprovalApi(
      ApprovalResponseFragment instance, Provider<ApprovalApi> approvalApiProvider) {
    instance.approvalApi = approvalApiProvider.get();
  }
}
