/*
 * Dagger factory that returns AttendApi from ApiModule.attendApi(), calling the module again each
 * time get() runs.
 */
package com.braretia.android.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_AttendApiFactory implements Factory<AttendApi> {
  private final ApiModule module;

  public ApiModule_AttendApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public AttendApi get() {
    // If the module returns null, this throws a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.attendApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendApi> create(ApiModule module) {
    return new ApiModule_AttendApiFactory(module);
  }
}
