/*
 * Implements Dagger's MembersInjector for ChatRowImg, filling its fileAttachmentApi field from a
 * Provider; injectChatRowImg in onFindViewById ends up here.
 */
package com.braretia.android.ui.chat.widget.row;

import com.braretia.android.api.FileAttachmentApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRowImg_MembersInjector implements MembersInjector<ChatRowImg> {
  private final Provider<FileAttachmentApi> fileAttachmentApiProvider;

  public ChatRowImg_MembersInjector(Provider<FileAttachmentApi> fileAttachmentApiProvider) {
    this.fileAttachmentApiProvider = fileAttachmentApiProvider;
  }

  public static MembersInjector<ChatRowImg> create(
      Provider<FileAttachmentApi> fileAttachmentApiProvider) {
    return new ChatRowImg_MembersInjector(fileAttachmentApiProvider);
  }

  @Override
  public void injectMembers(ChatRowImg instance) {
    // A null instance fails fast with a NullPointerException instead of failing on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider is asked for a fresh value on each injection.
    instance.fileAttachmentApi = fileAttachmentApiProvider.get();
  }

  public static void injectFileAttachmentApi(
      ChatRowImg instance, Provider<FileAttachmentApi> fileAttachmentApiProvider) {
    instance.fileAttachmentApi = fileAttachmentApiProvider.get();
  }
}
