package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptListActivity_MembersInjector
    implements MembersInjector<ReceiptListActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public ReceiptListActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<ReceiptListActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new ReceiptListActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(ReceiptListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(ReceiptListActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
