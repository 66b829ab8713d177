/*
 * Dagger factory for PmsApi; each get() calls ApiModule.pmsApi() again rather than reusing a
 * stored instance.
 */
package com.braretia.android.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_PmsApiFactory implements Factory<PmsApi> {
  private final ApiModule module;

  public ApiModule_PmsApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public PmsApi get() {
    // A null result fails with a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(
        module.pmsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PmsApi> create(ApiModule module) {
    return new ApiModule_PmsApiFactory(module);
  }
}
