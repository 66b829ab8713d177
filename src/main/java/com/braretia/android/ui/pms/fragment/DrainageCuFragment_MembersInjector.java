package com.braretia.android.ui.pms.fragment;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrainageCuFragment_MembersInjector
    implements MembersInjector<DrainageCuFragment> {
  private final Provider<PmsApi> pmsApiProvider;

  public DrainageCuFragment_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<DrainageCuFragment> create(Provider<PmsApi> pmsApiProvider) {
    return new DrainageCuFragment_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(DrainageCuFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(DrainageCuFragment instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
