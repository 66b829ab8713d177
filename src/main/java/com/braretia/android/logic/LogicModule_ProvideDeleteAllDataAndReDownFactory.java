/*
 * Supplies DeleteAllDataAndReDownLogic from LogicModule.provideDeleteAllDataAndReDown; the
 * object's checkApi, storeLogic and visitApi fields are not set by this factory.
 */
package com.braretia.android.logic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvideDeleteAllDataAndReDownFactory
    implements Factory<DeleteAllDataAndReDownLogic> {
  private final LogicModule module;

  public LogicModule_ProvideDeleteAllDataAndReDownFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public DeleteAllDataAndReDownLogic get() {
    // Each call makes a new object, and a null result throws NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideDeleteAllDataAndReDown(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeleteAllDataAndReDownLogic> create(LogicModule module) {
    return new LogicModule_ProvideDeleteAllDataAndReDownFactory(module);
  }
}
