package com.braretia.android.util;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps UtilModule.provideLoginLogic, which supplies the Bdxy2Gpsxy converter.
 */
public final class UtilModule_ProvideLoginLogicFactory implements Factory<Bdxy2Gpsxy> {
  private final UtilModule module;

  public UtilModule_ProvideLoginLogicFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public Bdxy2Gpsxy get() {
    return Preconditions.checkNotNull(
        module.provideLoginLogic(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Bdxy2Gpsxy> create(UtilModule module) {
    return new UtilModule_ProvideLoginLogicFactory(module);
  }
}
