/*
 * Supplies MipStoreSubmitLogic, a type from the check service package, through
 * LogicModule.provideMipStore.
 */
package com.braretia.android.logic;

import com.braretia.android.ui.check.service.MipStoreSubmitLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvideMipStoreFactory implements Factory<MipStoreSubmitLogic> {
  private final LogicModule module;

  public LogicModule_ProvideMipStoreFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public MipStoreSubmitLogic get() {
    // The module method runs on every call with no caching here, and checkNotNull throws
    // NullPointerException if it returns null.
    return Preconditions.checkNotNull(
        module.provideMipStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MipStoreSubmitLogic> create(LogicModule module) {
    return new LogicModule_ProvideMipStoreFactory(module);
  }
}
