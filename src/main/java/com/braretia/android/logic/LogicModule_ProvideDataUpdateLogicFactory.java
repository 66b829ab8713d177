/*
 * Produces DataUpdateLogic objects for the graph from LogicModule.provideDataUpdateLogic, with one
 * module call per request.
 */
package com.braretia.android.logic;

import com.braretia.android.logic.store.DataUpdateLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvideDataUpdateLogicFactory implements Factory<DataUpdateLogic> {
  private final LogicModule module;

  public LogicModule_ProvideDataUpdateLogicFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public DataUpdateLogic get() {
    // Calling get() twice gives two different objects, because reuse is not handled here; a null
    // from the module fails with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDataUpdateLogic(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataUpdateLogic> create(LogicModule module) {
    return new LogicModule_ProvideDataUpdateLogicFactory(module);
  }
}
