/*
 * Gives a SearchRemoveActivity its PmsApi by asking the stored provider during injection.
 * injectMembers rejects a null activity with a NullPointerException, while the static injectPmsApi
 * assigns without that check.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchRemoveActivity_MembersInjector
    implements MembersInjector<SearchRemoveActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public SearchRemoveActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<SearchRemoveActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new SearchRemoveActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(SearchRemoveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(SearchRemoveActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
