/*
 * Fills the PmsApi field of PromoterListActivity from a Provider; injectMembers rejects a null
 * activity, while the static injectApi assigns without that check.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoterListActivity_MembersInjector implements MembersInjector<PromoterListActivity> {
  private final Provider<PmsApi> apiProvider;

  public PromoterListActivity_MembersInjector(Provider<PmsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PromoterListActivity> create(Provider<PmsApi> apiProvider) {
    return new PromoterListActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(PromoterListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether the instance is shared depends on how the
    // provider is scoped.
    instance.api = apiProvider.get();
  }

  public static void injectApi(PromoterListActivity instance, Provider<PmsApi> apiProvider) {
    instance.api = apiProvider.get();
  }
}
