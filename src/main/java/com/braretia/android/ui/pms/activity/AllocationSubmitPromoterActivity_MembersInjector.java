/*
 * Fills the activity's @Inject PmsApi field from a Provider. injectMembers throws
 * NullPointerException for a null activity, then stores one value from pmsApiProvider.get() in
 * pmsApi. injectPmsApi makes the same assignment without the null check.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllocationSubmitPromoterActivity_MembersInjector implements MembersInjector<AllocationSubmitPromoterActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public AllocationSubmitPromoterActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  /**
   * This static factory gives the same result as calling the constructor.
   */
  public static MembersInjector<AllocationSubmitPromoterActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new AllocationSubmitPromoterActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(AllocationSubmitPromoterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(
      AllocationSubmitPromoterActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
