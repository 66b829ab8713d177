/*
 * Supplies LocationLogic by passing each request on to LogicModule.provideLocationLogic.
 */
package com.braretia.android.logic;

import com.braretia.android.logic.store.LocationLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvideLocationLogicFactory implements Factory<LocationLogic> {
  private final LogicModule module;

  public LogicModule_ProvideLocationLogicFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public LocationLogic get() {
    // The module is called anew on each get(), and a null result ends in NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideLocationLogic(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationLogic> create(LogicModule module) {
    return new LogicModule_ProvideLocationLogicFactory(module);
  }
}
