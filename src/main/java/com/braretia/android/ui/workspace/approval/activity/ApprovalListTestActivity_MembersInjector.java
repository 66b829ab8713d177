/*
 * Fills ApprovalListTestActivity's three API fields, for accounts, approvals and file attachments,
 * from providers held since construction. injectMembers sets all three in a fixed order and takes
 * a fresh value from each provider per call. Each static inject method sets one field alone and
 * skips the null check. create only wraps the constructor.
 */
package com.braretia.android.ui.workspace.approval.activity;

import com.braretia.android.api.AccountApi;
import com.braretia.android.api.ApprovalApi;
import com.braretia.android.api.FileAttachmentApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalListTestActivity_MembersInjector
    implements MembersInjector<ApprovalListTestActivity> {
  /**
   * Each provider is asked once per injection, so whether the activity shares an instance with
   * other users depends on that provider.
   */
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<ApprovalApi> approvalApiProvider;

  private final Provider<FileAttachmentApi> attachmentApiProvider;

  public ApprovalListTestActivity_MembersInjector(
      Provider<AccountApi> accountApiProvider,
      Provider<ApprovalApi> approvalApiProvider,
      Provider<FileAttachmentApi> attachmentApiProvider) {
    this.accountApiProvider = accountApiProvider;
    this.approvalApiProvider = approvalApiProvider;
    this.attachmentApiProvider = attachmentApiProvider;
  }

  public static MembersInjector<ApprovalListTestActivity> create(
      Provider<AccountApi> accountApiProvider,
      Provider<ApprovalApi> approvalApiProvider,
      Provider<FileAttachmentApi> attachmentApiProvider) {
    return new ApprovalListTestActivity_MembersInjector(
        accountApiProvider, approvalApiProvider, attachmentApiProvider);
  }

  @Override
  public void injectMembers(ApprovalListTestActivity instance) {
    // Null is rejected up front with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set account, approval, attachment in that order, so a provider that throws leaves
    // the later fields unset.
    instance.accountApi = accountApiProvider.get();
    instance.approvalApi = approvalApiProvider.get();
    instance.attachmentApi = attachmentApiProvider.get();
  }

  /**
   * Sets only accountApi and leaves the other two fields as they are.
   */
  public static void injectAccountApi(
      ApprovalListTestActivity instance, Provider<AccountApi> accountApiProvider) {
    instance.accountApi = accountApiProvider.get();
  }

  public static void injectApprovalApi(
      ApprovalListTestActivity instance, Provider<ApprovalApi> approvalApiProvider) {
    instance.approvalApi = approvalApiProvider.get();
  }

  public static void injectAttachmentApi(
      ApprovalListTestActivity instance, Provider<FileAttachmentApi> attachmentApiProvider) {
    instance.attachmentApi = attachmentApiProvider.get();
  }
}
