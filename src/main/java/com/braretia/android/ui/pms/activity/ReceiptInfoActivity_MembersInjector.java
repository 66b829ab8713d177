package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptInfoActivity_MembersInjector
    implements MembersInjector<ReceiptInfoActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public ReceiptInfoActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<ReceiptInfoActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new ReceiptInfoActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(ReceiptInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(ReceiptInfoActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
