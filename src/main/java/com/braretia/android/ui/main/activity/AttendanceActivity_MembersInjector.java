/*
 * Fills the three @Inject fields of AttendanceActivity from their Providers. injectMembers sets
 * all three in one pass, while each static inject method sets one field; every assignment calls
 * get() on its Provider at that moment. The fields are package-private, so this class has to sit
 * in the activity's package to reach them.
 */
package com.braretia.android.ui.main.activity;

import com.braretia.android.logic.AttendanceLogic;
import com.braretia.android.logic.store.DataUpdateLogic;
import com.braretia.android.logic.store.LocationLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceActivity_MembersInjector implements MembersInjector<AttendanceActivity> {
  private final Provider<AttendanceLogic> attendanceLogicProvider;

  private final Provider<DataUpdateLogic> dataUpdateLogicProvider;

  private final Provider<LocationLogic> locationLogicProvider;

  /**
   * Keeps the three providers for later calls; nothing is fetched from them until injection.
   */
  public AttendanceActivity_MembersInjector(Provider<AttendanceLogic> attendanceLogicProvider,
      Provider<DataUpdateLogic> dataUpdateLogicProvider,
      Provider<LocationLogic> locationLogicProvider) {
    this.attendanceLogicProvider = attendanceLogicProvider;
    this.dataUpdateLogicProvider = dataUpdateLogicProvider;
    this.locationLogicProvider = locationLogicProvider;
  }

  /**
   * Only wraps the constructor, returning the instance as a MembersInjector.
   */
  public static MembersInjector<AttendanceActivity> create(
      Provider<AttendanceLogic> attendanceLogicProvider,
      Provider<DataUpdateLogic> dataUpdateLogicProvider,
      Provider<LocationLogic> locationLogicProvider) {
    return new AttendanceActivity_MembersInjector(
        attendanceLogicProvider, dataUpdateLogicProvider, locationLogicProvider);
  }

  @Override
  public void injectMembers(AttendanceActivity instance) {
    // A null activity fails fast with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field comes from its own provider, so the order of these three assignments does not
    // change the result.
    instance.attendanceLogic = attendanceLogicProvider.get();
    instance.dataUpdateLogic = dataUpdateLogicProvider.get();
    instance.locationLogic = locationLogicProvider.get();
  }

  public static void injectAttendanceLogic(AttendanceActivity instance,
      Provider<AttendanceLogic> attendanceLogicProvider) {
    instance.attendanceLogic = attendanceLogicProvider.get();
  }

  public static void injectDataUpdateLogic(AttendanceActivity instance,
      Provider<DataUpdateLogic> dataUpdateLogicProvider) {
    instance.dataUpdateLogic = dataUpdateLogicProvider.get();
  }

  public static void injectLocationLogic(AttendanceActivity instance,
      Provider<LocationLogic> locationLogicProvider) {
    instance.locationLogic = locationLogicProvider.get();
  }
}
