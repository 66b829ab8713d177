/*
 * Supplies LoginLogic by calling LogicModule.provideLoginLogic on each request.
 */
package com.braretia.android.logic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvideLoginLogicFactory implements Factory<LoginLogic> {
  private final LogicModule module;

  public LogicModule_ProvideLoginLogicFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public LoginLogic get() {
    // A fresh object comes back per call; a null return becomes NullPointerException instead.
    return Preconditions.checkNotNull(
        module.provideLoginLogic(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginLogic> create(LogicModule module) {
    return new LogicModule_ProvideLoginLogicFactory(module);
  }
}
