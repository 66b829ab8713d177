/*
 * Sets WarehouseRecordActivity's pmsApi field from a Dagger Provider. The activity's component
 * calls injectMembers, which rejects a null activity with a NullPointerException and otherwise
 * assigns the value returned by the provider's get().
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarehouseRecordActivity_MembersInjector
    implements MembersInjector<WarehouseRecordActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public WarehouseRecordActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<WarehouseRecordActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new WarehouseRecordActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(WarehouseRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each call returns the same PmsApi depends on how the provider is scoped.
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(
      WarehouseRecordActivity instance, Provider<PmsApi> pmsApiProvider) {
    // Same assignment as injectMembers, but without the null check on the activity.
    instance.pmsApi = pmsApiProvider.get();
  }
}
