/*
 * Dagger factory for BannerApi; each get() asks ApiModule.bannerApi() for an instance rather than
 * keeping one.
 */
package com.braretia.android.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_BannerApiFactory implements Factory<BannerApi> {
  private final ApiModule module;

  public ApiModule_BannerApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public BannerApi get() {
    // A null result fails here with a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(
        module.bannerApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BannerApi> create(ApiModule module) {
    return new ApiModule_BannerApiFactory(module);
  }
}
