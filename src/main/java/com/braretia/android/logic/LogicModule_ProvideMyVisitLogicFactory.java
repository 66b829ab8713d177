/*
 * Supplies MyVisitLogic to the graph by passing each request on to
 * LogicModule.provideMyVisitLogic.
 */
package com.braretia.android.logic;

import com.braretia.android.ui.visit.logic.MyVisitLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvideMyVisitLogicFactory implements Factory<MyVisitLogic> {
  private final LogicModule module;

  public LogicModule_ProvideMyVisitLogicFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public MyVisitLogic get() {
    // Each get() yields a new object from the module; a null result is turned into
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMyVisitLogic(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyVisitLogic> create(LogicModule module) {
    return new LogicModule_ProvideMyVisitLogicFactory(module);
  }
}
