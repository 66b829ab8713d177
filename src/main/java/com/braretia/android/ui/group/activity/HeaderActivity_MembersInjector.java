/*
 * Dagger members injector for HeaderActivity. It holds providers for the file attachment API and
 * the avatar API and assigns each provider's get() result to the activity's package-visible
 * fields. injectMembers rejects a null instance, and the static helpers each set one field from a
 * given provider.
 */
package com.braretia.android.ui.group.activity;

import com.braretia.android.api.AvatarApi;
import com.braretia.android.api.FileAttachmentApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeaderActivity_MembersInjector implements MembersInjector<HeaderActivity> {
  private final Provider<FileAttachmentApi> fileAttachmentApiProvider;

  private final Provider<AvatarApi> avatarApiProvider;

  public HeaderActivity_MembersInjector(Provider<FileAttachmentApi> fileAttachmentApiProvider,
      Provider<AvatarApi> avatarApiProvider) {
    this.fileAttachmentApiProvider = fileAttachmentApiProvider;
    this.avatarApiProvider = avatarApiProvider;
  }

  public static MembersInjector<HeaderActivity> create(
      Provider<FileAttachmentApi> fileAttachmentApiProvider,
      Provider<AvatarApi> avatarApiProvider) {
    // Factory method; the providers are stored as given and are queried only during injection.
    return new HeaderActivity_MembersInjector(fileAttachmentApiProvider, avatarApiProvider);
  }

  @Override
  public void injectMembers(HeaderActivity instance) {
    // Injecting into null throws NullPointerException with a message instead of failing at the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so whether the same instance is shared depends on the
    // provider's binding.
    instance.fileAttachmentApi = fileAttachmentApiProvider.get();
    instance.avatarApi = avatarApiProvider.get();
  }

  public static void injectFileAttachmentApi(HeaderActivity instance,
      Provider<FileAttachmentApi> fileAttachmentApiProvider) {
    instance.fileAttachmentApi = fileAttachmentApiProvider.get();
  }

  public static void injectAvatarApi(HeaderActivity instance,
      Provider<AvatarApi> avatarApiProvider) {
    instance.avatarApi = avatarApiProvider.get();
  }
}
