/*
 * Fills ChatRowLocation's fileAttachmentApi field from a Provider. This works either through an
 * instance made by create and its injectMembers, or through the static injectFileAttachmentApi.
 */
package com.braretia.android.ui.chat.widget.row;

import com.braretia.android.api.FileAttachmentApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRowLocation_MembersInjector
    implements MembersInjector<ChatRowLocation> {
  private final Provider<FileAttachmentApi> fileAttachmentApiProvider;

  public ChatRowLocation_MembersInjector(Provider<FileAttachmentApi> fileAttachmentApiProvider) {
    this.fileAttachmentApiProvider = fileAttachmentApiProvider;
  }

  public static MembersInjector<ChatRowLocation> create(
      Provider<FileAttachmentApi> fileAttachmentApiProvider) {
    return new ChatRowLocation_MembersInjector(fileAttachmentApiProvider);
  }

  @Override
  public void injectMembers(ChatRowLocation instance) {
    // A null target is rejected with an explicit message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether rows share one API instance depends on the
    // provider.
    instance.fileAttachmentApi = fileAttachmentApiProvider.get();
  }

  public static void injectFileAttachmentApi(
      ChatRowLocation instance, Provider<FileAttachmentApi> fileAttachmentApiProvider) {
    instance.fileAttachmentApi = fileAttachmentApiProvider.get();
  }
}
