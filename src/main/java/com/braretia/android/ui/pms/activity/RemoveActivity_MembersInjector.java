package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveActivity_MembersInjector
    implements MembersInjector<RemoveActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public RemoveActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<RemoveActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new RemoveActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(RemoveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(RemoveActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
