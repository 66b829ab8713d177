package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionDetailsActivity_MembersInjector
    implements MembersInjector<PromotionDetailsActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public PromotionDetailsActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<PromotionDetailsActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new PromotionDetailsActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(PromotionDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(PromotionDetailsActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
