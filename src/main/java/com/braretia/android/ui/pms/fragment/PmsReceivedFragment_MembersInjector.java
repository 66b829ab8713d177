package com.braretia.android.ui.pms.fragment;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmsReceivedFragment_MembersInjector
    implements MembersInjector<PmsReceivedFragment> {
  private final Provider<PmsApi> pmsApiProvider;

  public PmsReceivedFragment_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<PmsReceivedFragment> create(Provider<PmsApi> pmsApiProvider) {
    return new PmsReceivedFragment_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(PmsReceivedFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(PmsReceivedFragment instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
