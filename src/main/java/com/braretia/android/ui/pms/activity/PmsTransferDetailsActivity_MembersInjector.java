package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmsTransferDetailsActivity_MembersInjector
    implements MembersInjector<PmsTransferDetailsActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public PmsTransferDetailsActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<PmsTransferDetailsActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new PmsTransferDetailsActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(PmsTransferDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(PmsTransferDetailsActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
