/*
 * Dagger factory that returns AvatarApi, named after the module method provideAdsApi(), which it
 * calls again on every get().
 */
package com.braretia.android.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideAdsApiFactory implements Factory<AvatarApi> {
  private final ApiModule module;

  public ApiModule_ProvideAdsApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public AvatarApi get() {
    // A null result throws a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.provideAdsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AvatarApi> create(ApiModule module) {
    return new ApiModule_ProvideAdsApiFactory(module);
  }
}
