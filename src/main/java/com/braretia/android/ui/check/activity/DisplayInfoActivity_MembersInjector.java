/*
 * Fills DisplayInfoActivity's attachmentApi from a Dagger Provider. injectMembers rejects a null
 * activity with a NullPointerException. The static injectAttachmentApi does the same assignment
 * without that check. Each call asks the provider again, so whether the same instance comes back
 * depends on the provider.
 */
package com.braretia.android.ui.check.activity;

import com.braretia.android.api.FileAttachmentApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisplayInfoActivity_MembersInjector implements MembersInjector<DisplayInfoActivity> {
  private final Provider<FileAttachmentApi> attachmentApiProvider;

  public DisplayInfoActivity_MembersInjector(Provider<FileAttachmentApi> attachmentApiProvider) {
    this.attachmentApiProvider = attachmentApiProvider;
  }

  public static MembersInjector<DisplayInfoActivity> create(
      Provider<FileAttachmentApi> attachmentApiProvider) {
    return new DisplayInfoActivity_MembersInjector(attachmentApiProvider);
  }

  @Override
  public void injectMembers(DisplayInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns directly into the field, so attachmentApi must be visible to this package.
    instance.attachmentApi = attachmentApiProvider.get();
  }

  public static void injectAttachmentApi(DisplayInfoActivity instance,
      Provider<FileAttachmentApi> attachmentApiProvider) {
    instance.attachmentApi = attachmentApiProvider.get();
  }
}
