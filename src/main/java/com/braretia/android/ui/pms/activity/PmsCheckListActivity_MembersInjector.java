/*
 * Dagger member injector for PmsCheckListActivity: injectMembers and the static injectPmsApi both
 * set the activity's pmsApi field from the held provider, calling get() each time.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmsCheckListActivity_MembersInjector implements MembersInjector<PmsCheckListActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public PmsCheckListActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<PmsCheckListActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new PmsCheckListActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(PmsCheckListActivity instance) {
    // Only injectMembers rejects a null activity, with a NullPointerException; injectPmsApi would
    // fail on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(PmsCheckListActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
