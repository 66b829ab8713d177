/*
 * Dagger factory that supplies EnterprseApi by calling ApiModule.enterprseApi() on every get(),
 * keeping no instance of its own.
 */
package com.braretia.android.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_EnterprseApiFactory implements Factory<EnterprseApi> {
  private final ApiModule module;

  public ApiModule_EnterprseApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public EnterprseApi get() {
    // A null result throws a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.enterprseApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnterprseApi> create(ApiModule module) {
    return new ApiModule_EnterprseApiFactory(module);
  }
}
