/*
 * Supplies an ActivityArrangeActivity with its PmsApi by taking one instance from the held
 * provider and assigning it to the activity's pmsApi field.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityArrangeActivity_MembersInjector
    implements MembersInjector<ActivityArrangeActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public ActivityArrangeActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<ActivityArrangeActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new ActivityArrangeActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(ActivityArrangeActivity instance) {
    // A null activity is rejected with an exception before the provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  /**
   * Performs the same assignment as injectMembers, but statically and with no null check, so a
   * null instance fails on the field write.
   */
  public static void injectPmsApi(
      ActivityArrangeActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
