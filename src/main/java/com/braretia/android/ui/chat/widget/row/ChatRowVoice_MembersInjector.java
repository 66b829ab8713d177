/*
 * Sets the fileAttachmentApi field of a ChatRowVoice from a Provider and takes a new value from
 * get() for each injection. injectMembers rejects a null row with a NullPointerException, while
 * the static injectFileAttachmentApi makes the same assignment without that check.
 */
package com.braretia.android.ui.chat.widget.row;

import com.braretia.android.api.FileAttachmentApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRowVoice_MembersInjector implements MembersInjector<ChatRowVoice> {
  private final Provider<FileAttachmentApi> fileAttachmentApiProvider;

  public ChatRowVoice_MembersInjector(Provider<FileAttachmentApi> fileAttachmentApiProvider) {
    this.fileAttachmentApiProvider = fileAttachmentApiProvider;
  }

  public static MembersInjector<ChatRowVoice> create(
      Provider<FileAttachmentApi> fileAttachmentApiProvider) {
    return new ChatRowVoice_MembersInjector(fileAttachmentApiProvider);
  }

  @Override
  public void injectMembers(ChatRowVoice instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly, so this class has to stay in ChatRowVoice's
    // package.
    instance.fileAttachmentApi = fileAttachmentApiProvider.get();
  }

  public static void injectFileAttachmentApi(
      ChatRowVoice instance, Provider<FileAttachmentApi> fileAttachmentApiProvider) {
    instance.fileAttachmentApi = fileAttachmentApiProvider.get();
  }
}
