/*
 * Supplies LogoutLogic by calling LogicModule.provideLogoutLogic on each request.
 */
package com.braretia.android.logic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvideLogoutLogicFactory implements Factory<LogoutLogic> {
  private final LogicModule module;

  public LogicModule_ProvideLogoutLogicFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public LogoutLogic get() {
    // Each call builds a new object, and a null from the module raises NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLogoutLogic(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogoutLogic> create(LogicModule module) {
    return new LogicModule_ProvideLogoutLogicFactory(module);
  }
}
