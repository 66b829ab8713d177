/*
 * Supplies SubVisitLogic by calling LogicModule.provideSubVisitLogic on each request.
 */
package com.braretia.android.logic;

import com.braretia.android.ui.visit.logic.SubVisitLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvideSubVisitLogicFactory implements Factory<SubVisitLogic> {
  private final LogicModule module;

  public LogicModule_ProvideSubVisitLogicFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public SubVisitLogic get() {
    // The module is asked again on every call with no caching here, and a null result becomes
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSubVisitLogic(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubVisitLogic> create(LogicModule module) {
    return new LogicModule_ProvideSubVisitLogicFactory(module);
  }
}
