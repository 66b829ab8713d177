/*
 * Sets PmsSalaryDetailActivity.api from a Provider<PmsApi>, either through an injector instance or
 * through the static injectApi.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmsSalaryDetailActivity_MembersInjector implements MembersInjector<PmsSalaryDetailActivity> {
  private final Provider<PmsApi> apiProvider;

  public PmsSalaryDetailActivity_MembersInjector(Provider<PmsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PmsSalaryDetailActivity> create(Provider<PmsApi> apiProvider) {
    return new PmsSalaryDetailActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(PmsSalaryDetailActivity instance) {
    // A null target throws NullPointerException before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Does the same assignment without the null check, so a null instance fails at the field access
   * instead.
   */
  public static void injectApi(PmsSalaryDetailActivity instance, Provider<PmsApi> apiProvider) {
    instance.api = apiProvider.get();
  }
}
