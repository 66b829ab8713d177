package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveDetailsActivity_MembersInjector
    implements MembersInjector<ReceiveDetailsActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public ReceiveDetailsActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<ReceiveDetailsActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new ReceiveDetailsActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(ReceiveDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(ReceiveDetailsActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
