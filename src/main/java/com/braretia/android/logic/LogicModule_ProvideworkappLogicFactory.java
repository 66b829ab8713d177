/*
 * Supplies WorkappLogic by calling LogicModule.provideworkappLogic, keeping that method's
 * lowercase spelling.
 */
package com.braretia.android.logic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvideworkappLogicFactory implements Factory<WorkappLogic> {
  private final LogicModule module;

  public LogicModule_ProvideworkappLogicFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public WorkappLogic get() {
    // A new object is built on each call, and checkNotNull turns a null return into
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideworkappLogic(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkappLogic> create(LogicModule module) {
    return new LogicModule_ProvideworkappLogicFactory(module);
  }
}
