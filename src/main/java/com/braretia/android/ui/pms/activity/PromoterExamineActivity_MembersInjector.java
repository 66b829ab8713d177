/*
 * Supplies PromoterExamineActivity with its PmsApi by reading the stored provider and assigning
 * the activity's pmsApi field. Both the instance method and the static helper perform that
 * assignment.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoterExamineActivity_MembersInjector implements MembersInjector<PromoterExamineActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public PromoterExamineActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<PromoterExamineActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new PromoterExamineActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(PromoterExamineActivity instance) {
    // A null activity causes a NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  /**
   * Same assignment as injectMembers but without the null check, so a null instance fails on the
   * field write.
   */
  public static void injectPmsApi(
      PromoterExamineActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
