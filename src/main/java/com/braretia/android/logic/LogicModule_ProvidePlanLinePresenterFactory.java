/*
 * Supplies PlanLinePresenter by calling LogicModule.providePlanLinePresenter on the module given
 * at construction.
 */
package com.braretia.android.logic;

import com.braretia.android.ui.visit.logic.PlanLinePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvidePlanLinePresenterFactory
    implements Factory<PlanLinePresenter> {
  /**
   * get() reads this reference on every call, so it must be non-null before the first request.
   */
  private final LogicModule module;

  public LogicModule_ProvidePlanLinePresenterFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public PlanLinePresenter get() {
    // A separate presenter is created per call, and a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providePlanLinePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlanLinePresenter> create(LogicModule module) {
    return new LogicModule_ProvidePlanLinePresenterFactory(module);
  }
}
