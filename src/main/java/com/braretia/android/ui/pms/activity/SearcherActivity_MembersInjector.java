/*
 * Sets SearcherActivity's pmsApi field from a Provider<PmsApi>. create wraps the provider, and
 * both injectMembers and the static injectPmsApi call provider.get() once per injection and assign
 * the result. Only injectMembers rejects a null activity, with a NullPointerException.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearcherActivity_MembersInjector implements MembersInjector<SearcherActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public SearcherActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<SearcherActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new SearcherActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(SearcherActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(SearcherActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
