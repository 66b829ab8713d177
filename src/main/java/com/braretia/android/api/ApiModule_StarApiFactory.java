/*
 * Dagger factory for StarApi; each get() delegates to ApiModule.starApi() without caching the
 * result.
 */
package com.braretia.android.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_StarApiFactory implements Factory<StarApi> {
  private final ApiModule module;

  public ApiModule_StarApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public StarApi get() {
    // A null result throws a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.starApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StarApi> create(ApiModule module) {
    return new ApiModule_StarApiFactory(module);
  }
}
