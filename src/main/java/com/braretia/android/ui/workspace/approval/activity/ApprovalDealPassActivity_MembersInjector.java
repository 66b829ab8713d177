/*
 * Fills the three API fields of ApprovalDealPassActivity from Dagger providers. create() builds
 * the injector around the providers, and injectMembers() sets all three fields on a given
 * activity. Each static inject method sets one field from the provider passed to it. Every
 * injection calls get() afresh, so whether instances are shared depends on how the providers are
 * scoped.
 */
package com.braretia.android.ui.workspace.approval.activity;

import com.braretia.android.api.AccountApi;
import com.braretia.android.api.ApprovalApi;
import com.braretia.android.api.FileAttachmentApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalDealPassActivity_MembersInjector
    implements MembersInjector<ApprovalDealPassActivity> {
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<FileAttachmentApi> attachmentApiProvider;

  private final Provider<ApprovalApi> approvalApiProvider;

  public ApprovalDealPassActivity_MembersInjector(
      Provider<AccountApi> accountApiProvider,
      Provider<FileAttachmentApi> attachmentApiProvider,
      Provider<ApprovalApi> approvalApiProvider) {
    this.accountApiProvider = accountApiProvider;
    this.attachmentApiProvider = attachmentApiProvider;
    this.approvalApiProvider = approvalApiProvider;
  }

  public static MembersInjector<ApprovalDealPassActivity> create(
      Provider<AccountApi> accountApiProvider,
      Provider<FileAttachmentApi> attachmentApiProvider,
      Provider<ApprovalApi> approvalApiProvider) {
    return new ApprovalDealPassActivity_MembersInjector(
        accountApiProvider, attachmentApiProvider, approvalApiProvider);
  }

  @Override
  public void injectMembers(ApprovalDealPassActivity instance) {
    // A null activity fails with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked exactly once per injectMembers call, in field order: account,
    // attachment, approval.
    instance.accountApi = accountApiProvider.get();
    instance.attachmentApi = attachmentApiProvider.get();
    instance.approvalApi = approvalApiProvider.get();
  }

  /**
   * Sets only accountApi, leaving the other two fields as they are.
   */
  public static void injectAccountApi(
      ApprovalDealPassActivity instance, Provider<AccountApi> accountApiProvider) {
    instance.accountApi = accountApiProvider.get();
  }

  public static void injectAttachmentApi(
      ApprovalDealPassActivity instance, Provider<FileAttachmentApi> attachmentApiProvider) {
    instance.attachmentApi = attachmentApiProvider.get();
  }

  public static void injectApprovalApi(
      ApprovalDealPassActivity instance, Provider<ApprovalApi> approvalApiProvider) {
    instance.approvalApi = approvalApiProvider.get();
  }
}
