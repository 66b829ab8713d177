/*
 * Dagger factory for CheckApi; every get() delegates to ApiModule.checkApi() instead of holding
 * its own instance.
 */
package com.braretia.android.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_CheckApiFactory implements Factory<CheckApi> {
  private final ApiModule module;

  public ApiModule_CheckApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public CheckApi get() {
    // A null from the module is turned into a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.checkApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckApi> create(ApiModule module) {
    return new ApiModule_CheckApiFactory(module);
  }
}
