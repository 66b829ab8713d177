/*
 * Fills the two injected fields of CreateGroupActivity from providers. create builds an injector
 * from the avatar and file-attachment providers. injectMembers then calls get on each provider
 * once per activity and stores the results in avatarApi and fileAttachmentApi.
 */
package com.braretia.android.ui.group.activity;

import com.braretia.android.api.AvatarApi;
import com.braretia.android.api.FileAttachmentApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGroupActivity_MembersInjector
    implements MembersInjector<CreateGroupActivity> {
  private final Provider<AvatarApi> avatarApiProvider;

  private final Provider<FileAttachmentApi> fileAttachmentApiProvider;

  public CreateGroupActivity_MembersInjector(
      Provider<AvatarApi> avatarApiProvider, Provider<FileAttachmentApi> fileAttachmentApiProvider) {
    this.avatarApiProvider = avatarApiProvider;
    this.fileAttachmentApiProvider = fileAttachmentApiProvider;
  }

  public static MembersInjector<CreateGroupActivity> create(
      Provider<AvatarApi> avatarApiProvider, Provider<FileAttachmentApi> fileAttachmentApiProvider) {
    return new CreateGroupActivity_MembersInjector(avatarApiProvider, fileAttachmentApiProvider);
  }

  @Override
  public void injectMembers(CreateGroupActivity instance) {
    // A null activity fails at once with NullPointerException, before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.avatarApi = avatarApiProvider.get();
    instance.fileAttachmentApi = fileAttachmentApiProvider.get();
  }

  /**
   * Sets only fileAttachmentApi and leaves avatarApi as it is.
   */
  public static void injectFileAttachmentApi(
      CreateGroupActivity instance, Provider<FileAttachmentApi> fileAttachmentApiProvider) {
    instance.fileAttachmentApi = fileAttachmentApiProvider.get();
  }
}
