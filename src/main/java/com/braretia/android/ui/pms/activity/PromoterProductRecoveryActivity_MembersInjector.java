/*
 * Fills the pmsApi field of PromoterProductRecoveryActivity from a Provider; injectMembers throws
 * on a null activity, while the static injectPmsApi does the same assignment without the check.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoterProductRecoveryActivity_MembersInjector implements MembersInjector<PromoterProductRecoveryActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public PromoterProductRecoveryActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<PromoterProductRecoveryActivity> create(
      Provider<PmsApi> pmsApiProvider) {
    return new PromoterProductRecoveryActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(PromoterProductRecoveryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so sharing of the PmsApi instance follows the
    // provider's scope.
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(PromoterProductRecoveryActivity instance,
      Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
