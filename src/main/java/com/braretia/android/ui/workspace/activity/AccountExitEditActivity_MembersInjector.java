/*
 * Dagger member injector for AccountExitEditActivity. It fills attachmentApi and accountApi from
 * their two Providers. injectMembers sets both fields in that order after rejecting a null
 * instance, and each static helper sets a single field without the null check.
 */
package com.braretia.android.ui.workspace.activity;

import com.braretia.android.api.AccountApi;
import com.braretia.android.api.FileAttachmentApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountExitEditActivity_MembersInjector
    implements MembersInjector<AccountExitEditActivity> {
  private final Provider<FileAttachmentApi> attachmentApiProvider;

  private final Provider<AccountApi> accountApiProvider;

  public AccountExitEditActivity_MembersInjector(
      Provider<FileAttachmentApi> attachmentApiProvider, Provider<AccountApi> accountApiProvider) {
    this.attachmentApiProvider = attachmentApiProvider;
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<AccountExitEditActivity> create(
      Provider<FileAttachmentApi> attachmentApiProvider, Provider<AccountApi> accountApiProvider) {
    return new AccountExitEditActivity_MembersInjector(attachmentApiProvider, accountApiProvider);
  }

  @Override
  public void injectMembers(AccountExitEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() runs once per injectMembers call.
    instance.attachmentApi = attachmentApiProvider.get();
    instance.accountApi = accountApiProvider.get();
  }

  /**
   * Sets only attachmentApi and leaves accountApi as it was.
   */
  public static void injectAttachmentApi(
      AccountExitEditActivity instance, Provider<FileAttachmentApi> attachmentApiProvider) {
    instance.attachmentApi = attachmentApiProvider.get();
  }

  public static void injectAccountApi(
      AccountExitEditActivity instance, Provider<AccountApi> accountApiProvider) {
    instance.accountApi = accountApiProvider.get();
  }
}
