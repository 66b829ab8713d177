/*
 * Fills PurchaseActivity's pmsApi field from a Provider, through either the MembersInjector method
 * or the static injectPmsApi helper. Each call takes a fresh value from the provider, so whether
 * activities share one PmsApi depends on how that provider is scoped.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseActivity_MembersInjector
    implements MembersInjector<PurchaseActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public PurchaseActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<PurchaseActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new PurchaseActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(PurchaseActivity instance) {
    // A null target fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  /**
   * This static form has no null check, so a null instance fails on the field assignment instead.
   */
  public static void injectPmsApi(PurchaseActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
