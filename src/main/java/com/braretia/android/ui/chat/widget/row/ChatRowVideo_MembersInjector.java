/*
 * Dagger members injector that sets ChatRowVideo's fileAttachmentApi from a Provider. Both
 * injectMembers and the static helper fetch a fresh value from the provider on each call.
 */
package com.braretia.android.ui.chat.widget.row;

import com.braretia.android.api.FileAttachmentApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRowVideo_MembersInjector implements MembersInjector<ChatRowVideo> {
  private final Provider<FileAttachmentApi> fileAttachmentApiProvider;

  public ChatRowVideo_MembersInjector(Provider<FileAttachmentApi> fileAttachmentApiProvider) {
    this.fileAttachmentApiProvider = fileAttachmentApiProvider;
  }

  public static MembersInjector<ChatRowVideo> create(
      Provider<FileAttachmentApi> fileAttachmentApiProvider) {
    return new ChatRowVideo_MembersInjector(fileAttachmentApiProvider);
  }

  @Override
  public void injectMembers(ChatRowVideo instance) {
    // A null target fails at once with a NullPointerException instead of failing on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fileAttachmentApi = fileAttachmentApiProvider.get();
  }

  /**
   * Does the same assignment as injectMembers but does not check for a null instance first.
   */
  public static void injectFileAttachmentApi(ChatRowVideo instance,
      Provider<FileAttachmentApi> fileAttachmentApiProvider) {
    instance.fileAttachmentApi = fileAttachmentApiProvider.get();
  }
}
