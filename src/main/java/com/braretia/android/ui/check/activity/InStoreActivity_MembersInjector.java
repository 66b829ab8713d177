/*
 * Sets InStoreActivity's bdxy2Gpsxy field from a provider. Each call asks the provider for a new
 * value, so whether the instance is shared depends on the provider's scope.
 */
package com.braretia.android.ui.check.activity;

import com.braretia.android.util.Bdxy2Gpsxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InStoreActivity_MembersInjector implements MembersInjector<InStoreActivity> {
  private final Provider<Bdxy2Gpsxy> bdxy2GpsxyProvider;

  public InStoreActivity_MembersInjector(Provider<Bdxy2Gpsxy> bdxy2GpsxyProvider) {
    this.bdxy2GpsxyProvider = bdxy2GpsxyProvider;
  }

  public static MembersInjector<InStoreActivity> create(
      Provider<Bdxy2Gpsxy> bdxy2GpsxyProvider) {
    return new InStoreActivity_MembersInjector(bdxy2GpsxyProvider);
  }

  @Override
  public void injectMembers(InStoreActivity instance) {
    // A null activity fails with a clear message before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bdxy2Gpsxy = bdxy2GpsxyProvider.get();
  }

  /**
   * The static form skips the null check, so a null instance fails on the field write.
   */
  public static void injectBdxy2Gpsxy(
      InStoreActivity instance, Provider<Bdxy2Gpsxy> bdxy2GpsxyProvider) {
    instance.bdxy2Gpsxy = bdxy2GpsxyProvider.get();
  }
}
