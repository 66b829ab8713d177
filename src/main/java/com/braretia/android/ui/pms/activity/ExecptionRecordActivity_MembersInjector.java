/*
 * Assigns the activity's pmsApi field from a Provider. injectMembers throws on a null activity,
 * while the static injectPmsApi makes the same assignment without a check.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExecptionRecordActivity_MembersInjector
    implements MembersInjector<ExecptionRecordActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public ExecptionRecordActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<ExecptionRecordActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new ExecptionRecordActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(ExecptionRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() call is made per injection, so sharing depends on the provider's scope.
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(ExecptionRecordActivity instance,
      Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
