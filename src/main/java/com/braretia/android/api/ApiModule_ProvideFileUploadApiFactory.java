/*
 * Dagger factory that returns FileAttachmentApi, named after the module method
 * provideFileUploadApi(), which it calls again on every get().
 */
package com.braretia.android.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideFileUploadApiFactory implements Factory<FileAttachmentApi> {
  private final ApiModule module;

  public ApiModule_ProvideFileUploadApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public FileAttachmentApi get() {
    // A null from the module is turned into a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(
        module.provideFileUploadApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileAttachmentApi> create(ApiModule module) {
    return new ApiModule_ProvideFileUploadApiFactory(module);
  }
}
