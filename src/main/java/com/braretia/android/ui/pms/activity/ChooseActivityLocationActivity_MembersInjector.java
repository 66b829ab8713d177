package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseActivityLocationActivity_MembersInjector
    implements MembersInjector<ChooseActivityLocationActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public ChooseActivityLocationActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<ChooseActivityLocationActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new ChooseActivityLocationActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(ChooseActivityLocationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(ChooseActivityLocationActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
