/*
 * Supplies SubVisitInfoPresenter by passing each request on to
 * LogicModule.provideSubVisitInfoPresenter.
 */
package com.braretia.android.logic;

import com.braretia.android.ui.visit.logic.SubVisitInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvideSubVisitInfoPresenterFactory
    implements Factory<SubVisitInfoPresenter> {
  /**
   * get() dereferences this on every call, so it must be a non-null module.
   */
  private final LogicModule module;

  public LogicModule_ProvideSubVisitInfoPresenterFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public SubVisitInfoPresenter get() {
    // One module call and one new presenter per get(); checkNotNull throws NullPointerException
    // with the message below if the module gives null.
    return Preconditions.checkNotNull(
        module.provideSubVisitInfoPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubVisitInfoPresenter> create(LogicModule module) {
    return new LogicModule_ProvideSubVisitInfoPresenterFactory(module);
  }
}
