/*
 * Supplies AttendanceLogic to the graph by calling LogicModule.provideAttendenc once for each
 * request.
 */
package com.braretia.android.logic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvideAttendencFactory implements Factory<AttendanceLogic> {
  private final LogicModule module;

  public LogicModule_ProvideAttendencFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public AttendanceLogic get() {
    // Each call builds a new object through the module, and a null result raises
    // NullPointerException with the message below instead of being injected.
    return Preconditions.checkNotNull(
        module.provideAttendenc(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendanceLogic> create(LogicModule module) {
    return new LogicModule_ProvideAttendencFactory(module);
  }
}
