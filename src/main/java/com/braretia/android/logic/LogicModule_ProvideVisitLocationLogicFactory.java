/*
 * Supplies VisitLocationLogic by calling LogicModule.provideVisitLocationLogic on the module given
 * at construction.
 */
package com.braretia.android.logic;

import com.braretia.android.ui.visit.logic.VisitLocationLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvideVisitLocationLogicFactory
    implements Factory<VisitLocationLogic> {
  /**
   * Used directly by get(), so it must be non-null before any request.
   */
  private final LogicModule module;

  public LogicModule_ProvideVisitLocationLogicFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public VisitLocationLogic get() {
    // Each call makes a new object with no caching here, and a null from the module ends in
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideVisitLocationLogic(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VisitLocationLogic> create(LogicModule module) {
    return new LogicModule_ProvideVisitLocationLogicFactory(module);
  }
}
