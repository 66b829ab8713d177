/*
 * Supplies TLStoreLogic from the store package by calling LogicModule.provideTLStore on each
 * request.
 */
package com.braretia.android.logic;

import com.braretia.android.logic.store.TLStoreLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvideTLStoreFactory implements Factory<TLStoreLogic> {
  private final LogicModule module;

  public LogicModule_ProvideTLStoreFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public TLStoreLogic get() {
    // Each call returns a new object, and a null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTLStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TLStoreLogic> create(LogicModule module) {
    return new LogicModule_ProvideTLStoreFactory(module);
  }
}
