/*
 * Dagger member injector for PmsCheckActivity: it holds a PmsApi provider, and injectMembers or
 * the static injectPmsApi sets the activity's pmsApi field from a fresh provider.get() call.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmsCheckActivity_MembersInjector
    implements MembersInjector<PmsCheckActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public PmsCheckActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<PmsCheckActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new PmsCheckActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(PmsCheckActivity instance) {
    // A null activity fails at once with a NullPointerException; the static injectPmsApi has no
    // such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(PmsCheckActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
