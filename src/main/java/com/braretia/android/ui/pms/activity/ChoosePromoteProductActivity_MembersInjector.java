/*
 * Assigns the activity's pmsApi field from a Provider. injectMembers rejects a null activity. The
 * static injectPmsApi makes the same assignment without that check.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePromoteProductActivity_MembersInjector
    implements MembersInjector<ChoosePromoteProductActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public ChoosePromoteProductActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<ChoosePromoteProductActivity> create(
      Provider<PmsApi> pmsApiProvider) {
    return new ChoosePromoteProductActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(ChoosePromoteProductActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on the provider, so the provider's scope decides whether
    // instances are shared.
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(ChoosePromoteProductActivity instance,
      Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
