/*
 * Supplies PromoterDetailsSubActivity with its PmsApi by reading the stored provider and assigning
 * the activity's pmsApi field. The instance method and the static helper do the same assignment.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoterDetailsSubActivity_MembersInjector implements MembersInjector<PromoterDetailsSubActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public PromoterDetailsSubActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<PromoterDetailsSubActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new PromoterDetailsSubActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(PromoterDetailsSubActivity instance) {
    // A null activity is rejected at once, so the provider is never queried for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  /**
   * Unlike injectMembers, this skips the null check, so a null instance fails on the field
   * assignment instead.
   */
  public static void injectPmsApi(
      PromoterDetailsSubActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
