package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveRecordActivity_MembersInjector
    implements MembersInjector<ReceiveRecordActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public ReceiveRecordActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<ReceiveRecordActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new ReceiveRecordActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(ReceiveRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(ReceiveRecordActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
