package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmsHomeActivity_MembersInjector
    implements MembersInjector<PmsHomeActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public PmsHomeActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<PmsHomeActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new PmsHomeActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(PmsHomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(PmsHomeActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
