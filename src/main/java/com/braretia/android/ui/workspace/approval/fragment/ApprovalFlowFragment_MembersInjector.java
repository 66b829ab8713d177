/*
 * Fills the two @Inject fields, approvalApi and accountApi, of an ApprovalFlowFragment from Dagger
 * providers. injectMembers sets both fields on an instance that already exists, while each static
 * inject method sets one field from a provider the caller passes. Nothing is cached, so every call
 * asks the provider again.
 */
package com.braretia.android.ui.workspace.approval.fragment;

import com.braretia.android.api.AccountApi;
import com.braretia.android.api.ApprovalApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalFlowFragment_MembersInjector implements MembersInjector<ApprovalFlowFragment> {
  private final Provider<ApprovalApi> approvalApiProvider;

  private final Provider<AccountApi> accountApiProvider;

  public ApprovalFlowFragment_MembersInjector(Provider<ApprovalApi> approvalApiProvider,
      Provider<AccountApi> accountApiProvider) {
    this.approvalApiProvider = approvalApiProvider;
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<ApprovalFlowFragment> create(
      Provider<ApprovalApi> approvalApiProvider, Provider<AccountApi> accountApiProvider) {
    return new ApprovalFlowFragment_MembersInjector(approvalApiProvider, accountApiProvider);
  }

  @Override
  public void injectMembers(ApprovalFlowFragment instance) {
    // A null target fails here with a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.approvalApi = approvalApiProvider.get();
    instance.accountApi = accountApiProvider.get();
  }

  /**
   * Needs no injector instance, since the caller supplies the provider directly.
   */
  public static void injectApprovalApi(
      ApprovalFlowFragment instance, Provider<ApprovalApi> approvalApiProvider) {
    instance.approvalApi = approvalApiProvider.get();
  }

  public static void injectAccountApi(
      ApprovalFlowFragment instance, Provider<AccountApi> accountApiProvider) {
    instance.accountApi = accountApiProvider.get();
  }
}
