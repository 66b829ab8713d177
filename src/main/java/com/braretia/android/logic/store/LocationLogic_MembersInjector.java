/*
 * Dagger members injector that fills the checkApi, bdxy2Gpsxy and attendanceLogic fields of a
 * LocationLogic from three providers. injectMembers rejects a null target, then sets all three
 * fields, each from its own Provider.get() call. The static inject methods set one field at a time
 * from a provider passed in. create is a static factory that simply calls the constructor.
 */
package com.braretia.android.logic.store;

import com.braretia.android.api.CheckApi;
import com.braretia.android.logic.AttendanceLogic;
import com.braretia.android.util.Bdxy2Gpsxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationLogic_MembersInjector implements MembersInjector<LocationLogic> {
  private final Provider<CheckApi> checkApiProvider;

  private final Provider<Bdxy2Gpsxy> bdxy2GpsxyProvider;

  private final Provider<AttendanceLogic> attendanceLogicProvider;

  public LocationLogic_MembersInjector(
      Provider<CheckApi> checkApiProvider,
      Provider<Bdxy2Gpsxy> bdxy2GpsxyProvider,
      Provider<AttendanceLogic> attendanceLogicProvider) {
    this.checkApiProvider = checkApiProvider;
    this.bdxy2GpsxyProvider = bdxy2GpsxyProvider;
    this.attendanceLogicProvider = attendanceLogicProvider;
  }

  public static MembersInjector<LocationLogic> create(
      Provider<CheckApi> checkApiProvider,
      Provider<Bdxy2Gpsxy> bdxy2GpsxyProvider,
      Provider<AttendanceLogic> attendanceLogicProvider) {
    return new LocationLogic_MembersInjector(
        checkApiProvider, bdxy2GpsxyProvider, attendanceLogicProvider);
  }

  @Override
  public void injectMembers(LocationLogic instance) {
    // Failing fast here gives a clear message instead of a bare NullPointerException on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.checkApi = checkApiProvider.get();
    instance.bdxy2Gpsxy = bdxy2GpsxyProvider.get();
    instance.attendanceLogic = attendanceLogicProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do not null-check the instance.
   */
  public static void injectCheckApi(LocationLogic instance, Provider<CheckApi> checkApiProvider) {
    instance.checkApi = checkApiProvider.get();
  }

  public static void injectBdxy2Gpsxy(LocationLogic instance,
      Provider<Bdxy2Gpsxy> bdxy2GpsxyProvider) {
    instance.bdxy2Gpsxy = bdxy2GpsxyProvider.get();
  }

  public static void injectAttendanceLogic(LocationLogic instance,
      Provider<AttendanceLogic> attendanceLogicProvider) {
    instance.attendanceLogic = attendanceLogicProvider.get();
  }
}
