/*
 * Supplies LoactionActivityPresenter by calling LogicModule.provideLoactionActivityPresenter for
 * each request.
 */
package com.braretia.android.logic;

import com.braretia.android.ui.visit.logic.LoactionActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvideLoactionActivityPresenterFactory
    implements Factory<LoactionActivityPresenter> {
  /**
   * get() uses this reference directly, so it must be non-null before the first request.
   */
  private final LogicModule module;

  public LogicModule_ProvideLoactionActivityPresenterFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public LoactionActivityPresenter get() {
    // Nothing is stored between calls, so each request builds another presenter; a null from the
    // module throws NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideLoactionActivityPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoactionActivityPresenter> create(LogicModule module) {
    return new LogicModule_ProvideLoactionActivityPresenterFactory(module);
  }
}
