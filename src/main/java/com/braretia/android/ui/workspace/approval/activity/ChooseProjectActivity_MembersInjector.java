package com.braretia.android.ui.workspace.approval.activity;

import com.braretia.android.api.AccountApi;
import com.braretia.android.api.ApprovalApi;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of ChooseProjectActivity from their providers.
 */
public final class ChooseProjectActivity_MembersInjector implements MembersInjector<ChooseProjectActivity> {
  private final Provider<ApprovalApi> approvalApiProvider;
  private final Provider<AccountApi> accountApiProvider;

  public ChooseProjectActivity_MembersInjector(Provider<ApprovalApi> approvalApiProvider, Provider<AccountApi> accountApiProvider) {
    this.approvalApiProvider = approvalApiProvider;
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<ChooseProjectActivity> create(Provider<ApprovalApi> approvalApiProvider, Provider<AccountApi> accountApiProvider) {
    return new ChooseProjectActivity_MembersInjector(approvalApiProvider, accountApiProvider);
  }

  @Override
  public void injectMembers(ChooseProjectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.approvalApi = approvalApiProvider.get();
    instance.accountApi = accountApiProvider.get();
  }

  public static void injectApprovalApi(ChooseProjectActivity instance, Provider<ApprovalApi> approvalApiProvider) {
    instance.approvalApi = approvalApiProvider.get();
  }

  public static void injectAccountApi(ChooseProjectActivity instance, Provider<AccountApi> accountApiProvider) {
    instance.accountApi = accountApiProvider.get();
  }
}
