/*
 * Fills LocationPurchaseActivity's pmsApi field from a provider. injectMembers rejects a null
 * activity with NullPointerException, while the static injectPmsApi sets the same field without
 * that check.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationPurchaseActivity_MembersInjector
    implements MembersInjector<LocationPurchaseActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public LocationPurchaseActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<LocationPurchaseActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new LocationPurchaseActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(LocationPurchaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on each injection, so whether activities share one PmsApi depends on the provider.
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(
      LocationPurchaseActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
