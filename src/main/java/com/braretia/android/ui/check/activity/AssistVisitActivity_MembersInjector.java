/*
 * Fills AssistVisitActivity's bdxy2Gpsxy field from a Provider. create wraps the provider.
 * injectMembers rejects a null activity, then assigns the field. The static injectBdxy2Gpsxy makes
 * the same assignment without the null check.
 */
package com.braretia.android.ui.check.activity;

import com.braretia.android.util.Bdxy2Gpsxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistVisitActivity_MembersInjector implements MembersInjector<AssistVisitActivity> {
  private final Provider<Bdxy2Gpsxy> bdxy2GpsxyProvider;

  public AssistVisitActivity_MembersInjector(Provider<Bdxy2Gpsxy> bdxy2GpsxyProvider) {
    this.bdxy2GpsxyProvider = bdxy2GpsxyProvider;
  }

  public static MembersInjector<AssistVisitActivity> create(
      Provider<Bdxy2Gpsxy> bdxy2GpsxyProvider) {
    return new AssistVisitActivity_MembersInjector(bdxy2GpsxyProvider);
  }

  @Override
  public void injectMembers(AssistVisitActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection. Whether activities share one instance depends on the
    // provider.
    instance.bdxy2Gpsxy = bdxy2GpsxyProvider.get();
  }

  public static void injectBdxy2Gpsxy(AssistVisitActivity instance,
      Provider<Bdxy2Gpsxy> bdxy2GpsxyProvider) {
    instance.bdxy2Gpsxy = bdxy2GpsxyProvider.get();
  }
}
