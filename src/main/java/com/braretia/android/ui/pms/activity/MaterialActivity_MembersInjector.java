/*
 * Fills MaterialActivity's injected pmsApi field from a Provider, either through the
 * MembersInjector instance built by create or through the static injectPmsApi helper.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialActivity_MembersInjector implements MembersInjector<MaterialActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public MaterialActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<MaterialActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new MaterialActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(MaterialActivity instance) {
    if (instance == null) {
      // A null activity is rejected before the provider is consulted.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every call, so each injection gets whatever instance it supplies
    // at that moment.
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(MaterialActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
