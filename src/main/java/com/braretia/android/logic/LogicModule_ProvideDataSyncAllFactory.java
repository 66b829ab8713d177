/*
 * Supplies DataSyncAllLogic by calling LogicModule.provideDataSyncAll on the module instance it
 * was given.
 */
package com.braretia.android.logic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvideDataSyncAllFactory
    implements Factory<DataSyncAllLogic> {
  private final LogicModule module;

  public LogicModule_ProvideDataSyncAllFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public DataSyncAllLogic get() {
    // Nothing is cached here, so each get() returns a fresh object; a null from the module becomes
    // a NullPointerException.
    return Preconditions
        .checkNotNull(module.provideDataSyncAll(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataSyncAllLogic> create(LogicModule module) {
    return new LogicModule_ProvideDataSyncAllFactory(module);
  }
}
