/*
 * Sets the activity's AttendApi field from a Provider. injectMembers throws NullPointerException
 * for a null activity, while the static injectAttendApi does the same assignment without that
 * check.
 */
package com.braretia.android.ui.main.activity;

import com.braretia.android.api.AttendApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceRemarkActivity_MembersInjector
    implements MembersInjector<AttendanceRemarkActivity> {
  private final Provider<AttendApi> attendApiProvider;

  public AttendanceRemarkActivity_MembersInjector(Provider<AttendApi> attendApiProvider) {
    this.attendApiProvider = attendApiProvider;
  }

  public static MembersInjector<AttendanceRemarkActivity> create(
      Provider<AttendApi> attendApiProvider) {
    return new AttendanceRemarkActivity_MembersInjector(attendApiProvider);
  }

  @Override
  public void injectMembers(AttendanceRemarkActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider again on every call, so injecting twice can store a different instance.
    instance.attendApi = attendApiProvider.get();
  }

  public static void injectAttendApi(
      AttendanceRemarkActivity instance, Provider<AttendApi> attendApiProvider) {
    instance.attendApi = attendApiProvider.get();
  }
}
