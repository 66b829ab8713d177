package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionsDisActivity_MembersInjector
    implements MembersInjector<PromotionsDisActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public PromotionsDisActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<PromotionsDisActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new PromotionsDisActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(PromotionsDisActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(PromotionsDisActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
