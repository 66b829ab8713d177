package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckResultActivity_MembersInjector
    implements MembersInjector<CheckResultActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public CheckResultActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<CheckResultActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new CheckResultActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(CheckResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(CheckResultActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
