/*
 * Puts a PmsApi into the pmsApi field of an AttendanceInfoActivity. The activity then uses that
 * field for its detail and submit requests.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceInfoActivity_MembersInjector
    implements MembersInjector<AttendanceInfoActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public AttendanceInfoActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<AttendanceInfoActivity> create(
      Provider<PmsApi> pmsApiProvider) {
    return new AttendanceInfoActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(AttendanceInfoActivity instance) {
    // A null activity is refused before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  /**
   * The static helper skips the null check, so callers must pass a non-null activity.
   */
  public static void injectPmsApi(AttendanceInfoActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
