/*
 * Implements Dagger's MembersInjector for AttendanceLogic, filling its four injected fields,
 * bdxy2Gpsxy, checkApi, loginLogic and dataUpdateLogic, from the providers held here.
 * injectMembers sets all four in one call after a null check, and each static inject method sets a
 * single field from the provider it is given.
 */
package com.braretia.android.logic;

import com.braretia.android.api.CheckApi;
import com.braretia.android.logic.store.DataUpdateLogic;
import com.braretia.android.util.Bdxy2Gpsxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceLogic_MembersInjector
    implements MembersInjector<AttendanceLogic> {
  private final Provider<Bdxy2Gpsxy> bdxy2GpsxyProvider;

  private final Provider<CheckApi> checkApiProvider;

  private final Provider<LoginLogic> loginLogicProvider;

  private final Provider<DataUpdateLogic> dataUpdateLogicProvider;

  /**
   * Each provider is stored as given; values are fetched only when an inject method runs.
   */
  public AttendanceLogic_MembersInjector(
      Provider<Bdxy2Gpsxy> bdxy2GpsxyProvider,
      Provider<CheckApi> checkApiProvider,
      Provider<LoginLogic> loginLogicProvider,
      Provider<DataUpdateLogic> dataUpdateLogicProvider) {
    this.bdxy2GpsxyProvider = bdxy2GpsxyProvider;
    this.checkApiProvider = checkApiProvider;
    this.loginLogicProvider = loginLogicProvider;
    this.dataUpdateLogicProvider = dataUpdateLogicProvider;
  }

  public static MembersInjector<AttendanceLogic> create(
      Provider<Bdxy2Gpsxy> bdxy2GpsxyProvider,
      Provider<CheckApi> checkApiProvider,
      Provider<LoginLogic> loginLogicProvider,
      Provider<DataUpdateLogic> dataUpdateLogicProvider) {
    return new AttendanceLogic_MembersInjector(
        bdxy2GpsxyProvider, checkApiProvider, loginLogicProvider, dataUpdateLogicProvider);
  }

  /**
   * Each provider's get() is called once per injection, in the order bdxy2Gpsxy, checkApi,
   * loginLogic, dataUpdateLogic. A provider that returns new objects therefore gives each target
   * its own instances.
   */
  @Override
  public void injectMembers(AttendanceLogic instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bdxy2Gpsxy = bdxy2GpsxyProvider.get();
    instance.checkApi = checkApiProvider.get();
    instance.loginLogic = loginLogicProvider.get();
    instance.dataUpdateLogic = dataUpdateLogicProvider.get();
  }

  /**
   * The single-field setters do not check the instance for null, so a null instance fails with a
   * NullPointerException when the field is written.
   */
  public static void injectBdxy2Gpsxy(
      AttendanceLogic instance, Provider<Bdxy2Gpsxy> bdxy2GpsxyProvider) {
    instance.bdxy2Gpsxy = bdxy2GpsxyProvider.get();
  }

  public static void injectCheckApi(
      AttendanceLogic instance, Provider<CheckApi> checkApiProvider) {
    instance.checkApi = checkApiProvider.get();
  }

  public static void injectLoginLogic(
      AttendanceLogic instance, Provider<LoginLogic> loginLogicProvider) {
    instance.loginLogic = loginLogicProvider.get();
  }

  public static void injectDataUpdateLogic(
      AttendanceLogic instance, Provider<DataUpdateLogic> dataUpdateLogicProvider) {
    instance.dataUpdateLogic = dataUpdateLogicProvider.get();
  }
}
