/*
 * Dagger factory for LoginApi; every get() delegates to ApiModule.loginApi() and stores nothing
 * between calls.
 */
package com.braretia.android.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_LoginApiFactory implements Factory<LoginApi> {
  private final ApiModule module;

  public ApiModule_LoginApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public LoginApi get() {
    // A null result is rejected with a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(
        module.loginApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginApi> create(ApiModule module) {
    return new ApiModule_LoginApiFactory(module);
  }
}
