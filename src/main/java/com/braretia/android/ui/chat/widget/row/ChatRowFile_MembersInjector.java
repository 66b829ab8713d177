/*
 * Fills ChatRowFile's package-visible fileAttachmentApi field with a fresh value taken from the
 * provider given at construction.
 */
package com.braretia.android.ui.chat.widget.row;

import com.braretia.android.api.FileAttachmentApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRowFile_MembersInjector implements MembersInjector<ChatRowFile> {
  private final Provider<FileAttachmentApi> fileAttachmentApiProvider;

  public ChatRowFile_MembersInjector(Provider<FileAttachmentApi> fileAttachmentApiProvider) {
    this.fileAttachmentApiProvider = fileAttachmentApiProvider;
  }

  public static MembersInjector<ChatRowFile> create(
      Provider<FileAttachmentApi> fileAttachmentApiProvider) {
    return new ChatRowFile_MembersInjector(fileAttachmentApiProvider);
  }

  @Override
  public void injectMembers(ChatRowFile instance) {
    // A null row is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fileAttachmentApi = fileAttachmentApiProvider.get();
  }

  /**
   * Static form of the same field write, without the null check.
   */
  public static void injectFileAttachmentApi(
      ChatRowFile instance, Provider<FileAttachmentApi> fileAttachmentApiProvider) {
    instance.fileAttachmentApi = fileAttachmentApiProvider.get();
  }
}
