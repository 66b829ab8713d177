/*
 * Supplies DownImageLogic to the graph through LogicModule.provideDownImageLogic.
 */
package com.braretia.android.logic;

import com.braretia.android.logic.store.DownImageLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvideDownImageLogicFactory
    implements Factory<DownImageLogic> {
  /**
   * Set once in the constructor and read by each get(); a null module would make get() throw.
   */
  private final LogicModule module;

  public LogicModule_ProvideDownImageLogicFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public DownImageLogic get() {
    // A new instance is built per call, and a null return is rejected with NullPointerException
    // and the message given.
    return Preconditions.checkNotNull(
        module.provideDownImageLogic(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownImageLogic> create(LogicModule module) {
    return new LogicModule_ProvideDownImageLogicFactory(module);
  }
}
