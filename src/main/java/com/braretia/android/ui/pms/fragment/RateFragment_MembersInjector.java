package com.braretia.android.ui.pms.fragment;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateFragment_MembersInjector
    implements MembersInjector<RateFragment> {
  private final Provider<PmsApi> pmsApiProvider;

  public RateFragment_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<RateFragment> create(Provider<PmsApi> pmsApiProvider) {
    return new RateFragment_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(RateFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(RateFragment instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
