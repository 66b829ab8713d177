/*
 * Fills the pmsApi field of an AllocationChoosePromoterActivity from a Provider. injectMembers
 * handles a whole instance, and injectPmsApi sets that single field.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllocationChoosePromoterActivity_MembersInjector implements MembersInjector<AllocationChoosePromoterActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public AllocationChoosePromoterActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<AllocationChoosePromoterActivity> create(
      Provider<PmsApi> pmsApiProvider) {
    return new AllocationChoosePromoterActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(AllocationChoosePromoterActivity instance) {
    // A null instance is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() is done on every injection, so whether the api object is shared is decided by
    // the Provider.
    instance.pmsApi = pmsApiProvider.get();
  }

  /**
   * Static variant for the single field, and it does no null check on the instance.
   */
  public static void injectPmsApi(
      AllocationChoosePromoterActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
