/*
 * Dagger member injector that sets OutsourcingSalemanListActivity's api field from a Provider,
 * either through injectMembers on an instance or through the static injectApi helper. Each call
 * reads the provider anew, so the provider's scope decides whether activities share one PmsApi.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutsourcingSalemanListActivity_MembersInjector
    implements MembersInjector<OutsourcingSalemanListActivity> {
  private final Provider<PmsApi> apiProvider;

  public OutsourcingSalemanListActivity_MembersInjector(Provider<PmsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<OutsourcingSalemanListActivity> create(
      Provider<PmsApi> apiProvider) {
    return new OutsourcingSalemanListActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(OutsourcingSalemanListActivity instance) {
    // A null instance is rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(OutsourcingSalemanListActivity instance,
      Provider<PmsApi> apiProvider) {
    instance.api = apiProvider.get();
  }
}
