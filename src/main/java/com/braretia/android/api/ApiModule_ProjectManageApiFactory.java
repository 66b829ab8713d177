/*
 * Dagger factory that supplies ProjectManageApi by calling ApiModule.projectManageApi() on every
 * get(), holding only the module reference.
 */
package com.braretia.android.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProjectManageApiFactory implements Factory<ProjectManageApi> {
  private final ApiModule module;

  public ApiModule_ProjectManageApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public ProjectManageApi get() {
    // If the module returns null, this throws a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.projectManageApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectManageApi> create(ApiModule module) {
    return new ApiModule_ProjectManageApiFactory(module);
  }
}
