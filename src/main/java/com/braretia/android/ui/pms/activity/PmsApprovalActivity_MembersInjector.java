package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmsApprovalActivity_MembersInjector
    implements MembersInjector<PmsApprovalActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public PmsApprovalActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<PmsApprovalActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new PmsApprovalActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(PmsApprovalActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(PmsApprovalActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
