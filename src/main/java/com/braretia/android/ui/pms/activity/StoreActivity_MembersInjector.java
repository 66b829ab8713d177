/*
 * Sets StoreActivity's pmsApi field from a Provider<PmsApi>. create wraps the provider, and
 * injectMembers or the static injectPmsApi calls provider.get() once per injection and assigns the
 * result. Only injectMembers throws a NullPointerException for a null activity.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreActivity_MembersInjector implements MembersInjector<StoreActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public StoreActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<StoreActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new StoreActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(StoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(StoreActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
