/*
 * Supplies a WorkAssessmentActivity with its PmsApi through Dagger. Both injectMembers and the
 * static injectPmsApi take a value from the provider on each call and store it in the activity's
 * pmsApi field.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkAssessmentActivity_MembersInjector
    implements MembersInjector<WorkAssessmentActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public WorkAssessmentActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<WorkAssessmentActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new WorkAssessmentActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(WorkAssessmentActivity instance) {
    // injectMembers rejects a null instance here; injectPmsApi has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(WorkAssessmentActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
