/*
 * Sets DailyFragment's package-visible pmsApi field from a Provider. injectMembers rejects a null
 * fragment with NullPointerException, and injectPmsApi does the same assignment with no null
 * check.
 */
package com.braretia.android.ui.pms.fragment;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyFragment_MembersInjector implements MembersInjector<DailyFragment> {
  private final Provider<PmsApi> pmsApiProvider;

  public DailyFragment_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<DailyFragment> create(Provider<PmsApi> pmsApiProvider) {
    return new DailyFragment_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(DailyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get(), so whether the instance is shared depends on the provider.
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(DailyFragment instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
