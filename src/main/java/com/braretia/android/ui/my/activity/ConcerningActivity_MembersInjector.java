/*
 * Fills ConcerningActivity's apiService from a Provider. create wraps the provider, and
 * injectMembers rejects a null activity and assigns provider.get() on each call, so the provider
 * decides whether instances are shared.
 */
package com.braretia.android.ui.my.activity;

import com.braretia.android.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConcerningActivity_MembersInjector
    implements MembersInjector<ConcerningActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public ConcerningActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ConcerningActivity> create(
      Provider<ApiService> apiServiceProvider) {
    return new ConcerningActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ConcerningActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }
}
