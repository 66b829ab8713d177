/*
 * Produces DownContactLogic by calling LogicModule.provideDownContactLogic on the module passed in
 * at construction.
 */
package com.braretia.android.logic;

import com.braretia.android.logic.store.DownContactLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvideDownContactLogicFactory
    implements Factory<DownContactLogic> {
  private final LogicModule module;

  public LogicModule_ProvideDownContactLogicFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public DownContactLogic get() {
    // Passes every call on to the module without caching, and checkNotNull throws
    // NullPointerException if that call returns null.
    return Preconditions.checkNotNull(
        module.provideDownContactLogic(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownContactLogic> create(LogicModule module) {
    return new LogicModule_ProvideDownContactLogicFactory(module);
  }
}
