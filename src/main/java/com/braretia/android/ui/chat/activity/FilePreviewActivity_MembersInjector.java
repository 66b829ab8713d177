package com.braretia.android.ui.chat.activity;

import com.braretia.android.api.InviteApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects inviteApi into FilePreviewActivity; the field must stay non-private for this direct
 * assignment.
 */
public final class FilePreviewActivity_MembersInjector implements MembersInjector<FilePreviewActivity> {
  private final Provider<InviteApi> inviteApiProvider;

  public FilePreviewActivity_MembersInjector(Provider<InviteApi> inviteApiProvider) {
    this.inviteApiProvider = inviteApiProvider;
  }

  public static MembersInjector<FilePreviewActivity> create(Provider<InviteApi> inviteApiProvider) {
    return new FilePreviewActivity_MembersInjector(inviteApiProvider);
  }

  @Override
  public void injectMembers(FilePreviewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.inviteApi = inviteApiProvider.get();
  }

  public static void injectInviteApi(FilePreviewActivity instance, Provider<InviteApi> inviteApiProvider) {
    instance.inviteApi = inviteApiProvider.get();
  }
}
