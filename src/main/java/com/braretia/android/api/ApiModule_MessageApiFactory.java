/*
 * Dagger factory whose type is WorkMessageApi but which is named after the module method
 * messageApi(), called afresh on each get().
 */
package com.braretia.android.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_MessageApiFactory implements Factory<WorkMessageApi> {
  private final ApiModule module;

  public ApiModule_MessageApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public WorkMessageApi get() {
    // A null from the module throws a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.messageApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkMessageApi> create(ApiModule module) {
    return new ApiModule_MessageApiFactory(module);
  }
}
