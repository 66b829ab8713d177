/*
 * Dagger member injector that fills the pmsApi field of CheckDetailsActivity from a Provider;
 * injectMembers rejects a null instance, and a static helper makes the same assignment.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckDetailsActivity_MembersInjector
    implements MembersInjector<CheckDetailsActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public CheckDetailsActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<CheckDetailsActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new CheckDetailsActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(CheckDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get once per injection; whether it returns a shared PmsApi depends on the provider's
    // binding.
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(CheckDetailsActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
