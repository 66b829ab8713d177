/*
 * Dagger factory for UserApi; each get() delegates to ApiModule.userApi() without caching the
 * result.
 */
package com.braretia.android.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_UserApiFactory implements Factory<UserApi> {
  private final ApiModule module;

  public ApiModule_UserApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public UserApi get() {
    // A null from the module throws a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.userApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserApi> create(ApiModule module) {
    return new ApiModule_UserApiFactory(module);
  }
}
