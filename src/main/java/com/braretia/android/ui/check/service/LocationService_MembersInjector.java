package com.braretia.android.ui.check.service;

import com.braretia.android.util.Bdxy2Gpsxy;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that fills LocationService's package-visible bdxy2Gpsxy field from its
 * provider.
 */
public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<Bdxy2Gpsxy> bdxy2GpsxyProvider;

  public LocationService_MembersInjector(Provider<Bdxy2Gpsxy> bdxy2GpsxyProvider) {
    this.bdxy2GpsxyProvider = bdxy2GpsxyProvider;
  }

  public static MembersInjector<LocationService> create(Provider<Bdxy2Gpsxy> bdxy2GpsxyProvider) {
    return new LocationService_MembersInjector(bdxy2GpsxyProvider);
  }

  @Override
  public void injectMembers(LocationService instance) {
    // Injection into null fails fast instead of leaving a half-built service.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so the scope of Bdxy2Gpsxy decides whether instances
    // are shared.
    instance.bdxy2Gpsxy = bdxy2GpsxyProvider.get();
  }

  /**
   * Static form for component code that injects this one field directly; it performs no null
   * check.
   */
  public static void injectBdxy2Gpsxy(
      LocationService instance, Provider<Bdxy2Gpsxy> bdxy2GpsxyProvider) {
    instance.bdxy2Gpsxy = bdxy2GpsxyProvider.get();
  }
}
