/*
 * Gives a SearchRemoveSaleManActivity its PmsApi by asking the stored provider during injection.
 * injectMembers throws a NullPointerException for a null activity before touching it, whereas the
 * static injectPmsApi assigns without that check. create simply wraps the provider in a new
 * injector.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchRemoveSaleManActivity_MembersInjector
    implements MembersInjector<SearchRemoveSaleManActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public SearchRemoveSaleManActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<SearchRemoveSaleManActivity> create(
      Provider<PmsApi> pmsApiProvider) {
    return new SearchRemoveSaleManActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(SearchRemoveSaleManActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(
      SearchRemoveSaleManActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
