/*
 * Assigns a WeeklyReportActivity's pmsApi field from a PmsApi provider, through injectMembers on
 * an instance from create or through the static injectPmsApi.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeeklyReportActivity_MembersInjector implements MembersInjector<WeeklyReportActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public WeeklyReportActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<WeeklyReportActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new WeeklyReportActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(WeeklyReportActivity instance) {
    // Only injectMembers rejects a null activity; injectPmsApi would instead fail on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so whether one PmsApi is shared depends on how the provider
    // is scoped.
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(WeeklyReportActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
