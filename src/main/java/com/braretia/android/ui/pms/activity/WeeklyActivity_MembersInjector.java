/*
 * Assigns a WeeklyActivity's pmsApi field from a PmsApi provider, either through injectMembers on
 * an instance made by create or through the static injectPmsApi.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeeklyActivity_MembersInjector implements MembersInjector<WeeklyActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public WeeklyActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<WeeklyActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new WeeklyActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(WeeklyActivity instance) {
    // A null activity fails fast here with a clear message, while the static injectPmsApi has no
    // such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so whether activities share one PmsApi depends on how the
    // provider is scoped.
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(WeeklyActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
