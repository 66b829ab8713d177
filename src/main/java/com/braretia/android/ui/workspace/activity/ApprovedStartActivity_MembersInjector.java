/*
 * Hands ApprovedStartActivity its ApprovalApi and AccountApi from Dagger Providers held since
 * construction. injectMembers fills both fields in one call, approvalApi then accountApi, and
 * refuses a null instance. The two static methods fill one field each and leave any null failure
 * to the field write.
 */
package com.braretia.android.ui.workspace.activity;

import com.braretia.android.api.AccountApi;
import com.braretia.android.api.ApprovalApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovedStartActivity_MembersInjector implements MembersInjector<ApprovedStartActivity> {
  private final Provider<ApprovalApi> approvalApiProvider;

  private final Provider<AccountApi> accountApiProvider;

  public ApprovedStartActivity_MembersInjector(Provider<ApprovalApi> approvalApiProvider,
      Provider<AccountApi> accountApiProvider) {
    this.approvalApiProvider = approvalApiProvider;
    this.accountApiProvider = accountApiProvider;
  }

  /**
   * Returns the same injector the constructor would build, typed as the MembersInjector interface.
   */
  public static MembersInjector<ApprovedStartActivity> create(
      Provider<ApprovalApi> approvalApiProvider, Provider<AccountApi> accountApiProvider) {
    return new ApprovedStartActivity_MembersInjector(approvalApiProvider, accountApiProvider);
  }

  @Override
  public void injectMembers(ApprovedStartActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a provider throws on get, accountApi stays unset, because the fields are filled one after
    // another with no rollback.
    instance.approvalApi = approvalApiProvider.get();
    instance.accountApi = accountApiProvider.get();
  }

  public static void injectApprovalApi(
      ApprovedStartActivity instance, Provider<ApprovalApi> approvalApiProvider) {
    instance.approvalApi = approvalApiProvider.get();
  }

  public static void injectAccountApi(
      ApprovedStartActivity instance, Provider<AccountApi> accountApiProvider) {
    instance.accountApi = accountApiProvider.get();
  }
}
