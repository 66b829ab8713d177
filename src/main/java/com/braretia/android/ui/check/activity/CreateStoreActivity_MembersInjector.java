/*
 * A Dagger members injector that fills the three API fields of CreateStoreActivity from providers
 * supplied at construction. injectMembers sets all three fields in one call, while the static
 * inject methods each set one field from a provider passed in directly.
 */
package com.braretia.android.ui.check.activity;

import com.braretia.android.api.AccountApi;
import com.braretia.android.api.ApprovalApi;
import com.braretia.android.api.FileAttachmentApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateStoreActivity_MembersInjector implements MembersInjector<CreateStoreActivity> {
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<ApprovalApi> approvalApiProvider;

  private final Provider<FileAttachmentApi> attachmentApiProvider;

  public CreateStoreActivity_MembersInjector(Provider<AccountApi> accountApiProvider,
      Provider<ApprovalApi> approvalApiProvider, Provider<FileAttachmentApi> attachmentApiProvider) {
    this.accountApiProvider = accountApiProvider;
    this.approvalApiProvider = approvalApiProvider;
    this.attachmentApiProvider = attachmentApiProvider;
  }

  /**
   * Static factory that wraps the constructor with the same three providers.
   */
  public static MembersInjector<CreateStoreActivity> create(
      Provider<AccountApi> accountApiProvider, Provider<ApprovalApi> approvalApiProvider,
      Provider<FileAttachmentApi> attachmentApiProvider) {
    return new CreateStoreActivity_MembersInjector(accountApiProvider, approvalApiProvider, attachmentApiProvider);
  }

  @Override
  public void injectMembers(CreateStoreActivity instance) {
    // Rejects a null activity with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() asks its provider for a value at injection time; whether the same instance comes
    // back each time depends on the provider.
    instance.accountApi = accountApiProvider.get();
    instance.approvalApi = approvalApiProvider.get();
    instance.attachmentApi = attachmentApiProvider.get();
  }

  /**
   * Sets a single field and, unlike injectMembers, does no null check on instance.
   */
  public static void injectAccountApi(CreateStoreActivity instance, Provider<AccountApi> accountApiProvider) {
    instance.accountApi = accountApiProvider.get();
  }

  public static void injectApprovalApi(CreateStoreActivity instance, Provider<ApprovalApi> approvalApiProvider) {
    instance.approvalApi = approvalApiProvider.get();
  }

  public static void injectAttachmentApi(CreateStoreActivity instance,
      Provider<FileAttachmentApi> attachmentApiProvider) {
    instance.attachmentApi = attachmentApiProvider.get();
  }
}
