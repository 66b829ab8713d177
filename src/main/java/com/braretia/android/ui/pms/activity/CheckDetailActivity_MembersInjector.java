/*
 * Supplies CheckDetailActivity's pmsApi field from a Provider. injectMembers rejects a null
 * activity and then assigns pmsApiProvider.get(). injectPmsApi makes the same assignment without
 * the null check, and create simply wraps the provider.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckDetailActivity_MembersInjector implements MembersInjector<CheckDetailActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public CheckDetailActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<CheckDetailActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new CheckDetailActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(CheckDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(CheckDetailActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
