package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmsAttendanceDetailsActivity_MembersInjector
    implements MembersInjector<PmsAttendanceDetailsActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public PmsAttendanceDetailsActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<PmsAttendanceDetailsActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new PmsAttendanceDetailsActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(PmsAttendanceDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(PmsAttendanceDetailsActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
