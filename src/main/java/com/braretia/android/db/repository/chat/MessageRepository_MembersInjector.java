package com.braretia.android.db.repository.chat;

import com.braretia.android.api.FileAttachmentApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected FileAttachmentApi field of MessageRepository from its provider.
 */
public final class MessageRepository_MembersInjector implements MembersInjector<MessageRepository> {
  private final Provider<FileAttachmentApi> fileAttachmentApiProvider;

  public MessageRepository_MembersInjector(Provider<FileAttachmentApi> fileAttachmentApiProvider) {
    this.fileAttachmentApiProvider = fileAttachmentApiProvider;
  }

  public static MembersInjector<MessageRepository> create(
      Provider<FileAttachmentApi> fileAttachmentApiProvider) {
    return new MessageRepository_MembersInjector(fileAttachmentApiProvider);
  }

  @Override
  public void injectMembers(MessageRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fileAttachmentApi = fileAttachmentApiProvider.get();
  }

  public static void injectFileAttachmentApi(
      MessageRepository instance, Provider<FileAttachmentApi> fileAttachmentApiProvider) {
    instance.fileAttachmentApi = fileAttachmentApiProvider.get();
  }
}
