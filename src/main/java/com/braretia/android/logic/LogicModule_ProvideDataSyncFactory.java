/*
 * Supplies the store package's DataSynLogic by passing each request on to
 * LogicModule.provideDataSync.
 */
package com.braretia.android.logic;

import com.braretia.android.logic.store.DataSynLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvideDataSyncFactory implements Factory<DataSynLogic> {
  private final LogicModule module;

  public LogicModule_ProvideDataSyncFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public DataSynLogic get() {
    // The module method runs again on every call, and checkNotNull turns a null return into a
    // NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(
        module.provideDataSync(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataSynLogic> create(LogicModule module) {
    return new LogicModule_ProvideDataSyncFactory(module);
  }
}
