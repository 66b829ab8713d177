/*
 * Injects the pmsApi field of InOutDeatilActivity from a Provider. injectMembers rejects a null
 * activity with NullPointerException before assigning, while the static injectPmsApi assigns the
 * same field without that check.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InOutDeatilActivity_MembersInjector
    implements MembersInjector<InOutDeatilActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public InOutDeatilActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<InOutDeatilActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new InOutDeatilActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(InOutDeatilActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment needs pmsApi to be non-private in the activity.
    instance.pmsApi = pmsApiProvider.get();
  }

  /**
   * Each call takes a fresh get() from the provider.
   */
  public static void injectPmsApi(InOutDeatilActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
