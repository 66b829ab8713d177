/*
 * Dagger factory for VisitApi; every get() asks ApiModule.visitApi() anew and keeps only the
 * module reference.
 */
package com.braretia.android.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_VisitApiFactory implements Factory<VisitApi> {
  private final ApiModule module;

  public ApiModule_VisitApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public VisitApi get() {
    // A null result fails here with a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(
        module.visitApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VisitApi> create(ApiModule module) {
    return new ApiModule_VisitApiFactory(module);
  }
}
