/*
 * Supplies StartVisitPresenter by calling LogicModule.provideStartVisitPresenter on each request.
 */
package com.braretia.android.logic;

import com.braretia.android.ui.visit.logic.StartVisitPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvideStartVisitPresenterFactory
    implements Factory<StartVisitPresenter> {
  /**
   * Kept from the constructor and used directly by get(), so it must not be null.
   */
  private final LogicModule module;

  public LogicModule_ProvideStartVisitPresenterFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public StartVisitPresenter get() {
    // Nothing is cached, so each call yields a new presenter, and a null return raises
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideStartVisitPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StartVisitPresenter> create(LogicModule module) {
    return new LogicModule_ProvideStartVisitPresenterFactory(module);
  }
}
