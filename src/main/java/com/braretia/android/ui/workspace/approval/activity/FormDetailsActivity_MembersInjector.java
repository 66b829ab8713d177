package com.braretia.android.ui.workspace.approval.activity;

import com.braretia.android.api.ApprovalApi;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of FormDetailsActivity from their providers.
 */
public final class FormDetailsActivity_MembersInjector implements MembersInjector<FormDetailsActivity> {
  private final Provider<ApprovalApi> approvalApiProvider;

  public FormDetailsActivity_MembersInjector(Provider<ApprovalApi> approvalApiProvider) {
    this.approvalApiProvider = approvalApiProvider;
  }

  public static MembersInjector<FormDetailsActivity> create(Provider<ApprovalApi> approvalApiProvider) {
    return new FormDetailsActivity_MembersInjector(approvalApiProvider);
  }

  @Override
  public void injectMembers(FormDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.approvalApi = approvalApiProvider.get();
  }

  public static void injectApprovalApi(FormDetailsActivity instance, Provider<ApprovalApi> approvalApiProvider) {
    instance.approvalApi = approvalApiProvider.get();
  }
}
