/*
 * Fills two fields of QuickAccountDetailsActivity, accountApi and attachmentApi, each from its own
 * Provider kept by the constructor or by create. injectMembers throws a NullPointerException for a
 * null instance and otherwise takes one value from each provider per call. The two static methods
 * each set a single field, without that null check.
 */
package com.braretia.android.ui.workspace.activity;

import com.braretia.android.api.AccountApi;
import com.braretia.android.api.FileAttachmentApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickAccountDetailsActivity_MembersInjector implements MembersInjector<QuickAccountDetailsActivity> {
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<FileAttachmentApi> attachmentApiProvider;

  public QuickAccountDetailsActivity_MembersInjector(Provider<AccountApi> accountApiProvider,
      Provider<FileAttachmentApi> attachmentApiProvider) {
    this.accountApiProvider = accountApiProvider;
    this.attachmentApiProvider = attachmentApiProvider;
  }

  public static MembersInjector<QuickAccountDetailsActivity> create(
      Provider<AccountApi> accountApiProvider, Provider<FileAttachmentApi> attachmentApiProvider) {
    return new QuickAccountDetailsActivity_MembersInjector(accountApiProvider, attachmentApiProvider);
  }

  @Override
  public void injectMembers(QuickAccountDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields take whatever their provider returns at the moment of the call, so injecting
    // again reassigns them.
    instance.accountApi = accountApiProvider.get();
    instance.attachmentApi = attachmentApiProvider.get();
  }

  /**
   * Lets one field be set on its own, leaving attachmentApi as it is.
   */
  public static void injectAccountApi(QuickAccountDetailsActivity instance,
      Provider<AccountApi> accountApiProvider) {
    instance.accountApi = accountApiProvider.get();
  }

  public static void injectAttachmentApi(QuickAccountDetailsActivity instance,
      Provider<FileAttachmentApi> attachmentApiProvider) {
    instance.attachmentApi = attachmentApiProvider.get();
  }
}
