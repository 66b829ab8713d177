/*
 * Dagger member injector that fills NewPromotionActivity's pmsApi field from a Provider, either
 * through injectMembers on an instance or through the static injectPmsApi helper. Each call asks
 * the provider anew, so the provider's scope decides whether activities share one PmsApi.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPromotionActivity_MembersInjector
    implements MembersInjector<NewPromotionActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public NewPromotionActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<NewPromotionActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new NewPromotionActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(NewPromotionActivity instance) {
    // A null instance fails fast with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(NewPromotionActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
