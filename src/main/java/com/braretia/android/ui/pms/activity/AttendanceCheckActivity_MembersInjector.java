/*
 * Puts a PmsApi into the pmsApi field of an AttendanceCheckActivity, taking a fresh value from the
 * held provider on each call.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceCheckActivity_MembersInjector implements MembersInjector<AttendanceCheckActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public AttendanceCheckActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<AttendanceCheckActivity> create(
      Provider<PmsApi> pmsApiProvider) {
    return new AttendanceCheckActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(AttendanceCheckActivity instance) {
    // A null activity is refused at once, so no provider lookup happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  /**
   * The static helper does the same field write without the null check, so it must get a non-null
   * activity.
   */
  public static void injectPmsApi(AttendanceCheckActivity instance,
      Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
