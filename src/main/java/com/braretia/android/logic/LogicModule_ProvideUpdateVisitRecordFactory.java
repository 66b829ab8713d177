/*
 * Supplies UploadeVisitRecord; the factory and module method names say UpdateVisitRecord, but the
 * bound type is UploadeVisitRecord.
 */
package com.braretia.android.logic;

import com.braretia.android.ui.visit.logic.UploadeVisitRecord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvideUpdateVisitRecordFactory
    implements Factory<UploadeVisitRecord> {
  private final LogicModule module;

  public LogicModule_ProvideUpdateVisitRecordFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public UploadeVisitRecord get() {
    // Each get() creates a new record object, and a null return raises NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideUpdateVisitRecord(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadeVisitRecord> create(LogicModule module) {
    return new LogicModule_ProvideUpdateVisitRecordFactory(module);
  }
}
