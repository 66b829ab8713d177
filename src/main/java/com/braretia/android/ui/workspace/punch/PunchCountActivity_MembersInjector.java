/*
 * Fills a PunchCountActivity's attendApi field from a Provider, calling get() once on each
 * injection. injectMembers rejects a null instance with a NullPointerException. The static
 * injectAttendApi helper sets the same field without that null check.
 */
package com.braretia.android.ui.workspace.punch;

import com.braretia.android.api.AttendApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PunchCountActivity_MembersInjector implements MembersInjector<PunchCountActivity> {
  private final Provider<AttendApi> attendApiProvider;

  public PunchCountActivity_MembersInjector(Provider<AttendApi> attendApiProvider) {
    this.attendApiProvider = attendApiProvider;
  }

  public static MembersInjector<PunchCountActivity> create(Provider<AttendApi> attendApiProvider) {
    return new PunchCountActivity_MembersInjector(attendApiProvider);
  }

  @Override
  public void injectMembers(PunchCountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attendApi = attendApiProvider.get();
  }

  public static void injectAttendApi(PunchCountActivity instance, Provider<AttendApi> attendApiProvider) {
    instance.attendApi = attendApiProvider.get();
  }
}
