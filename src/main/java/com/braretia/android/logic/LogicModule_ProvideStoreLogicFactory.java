/*
 * Supplies StoreLogic through LogicModule.provideStoreLogic; as a Factory it is also a
 * Provider<StoreLogic>, the type DeleteAllDataAndReDownLogic_MembersInjector takes for storeLogic.
 */
package com.braretia.android.logic;

import com.braretia.android.logic.store.StoreLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvideStoreLogicFactory implements Factory<StoreLogic> {
  private final LogicModule module;

  public LogicModule_ProvideStoreLogicFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public StoreLogic get() {
    // Each call builds a new StoreLogic, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideStoreLogic(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoreLogic> create(LogicModule module) {
    return new LogicModule_ProvideStoreLogicFactory(module);
  }
}
