/*
 * Fills the api field of a PmsTuiguangQrcodeActivity from a Provider of PmsApi. It works either
 * through an instance made by create or through the static injectApi. Each call asks the provider
 * again for a value.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmsTuiguangQrcodeActivity_MembersInjector implements MembersInjector<PmsTuiguangQrcodeActivity> {
  private final Provider<PmsApi> apiProvider;

  public PmsTuiguangQrcodeActivity_MembersInjector(Provider<PmsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PmsTuiguangQrcodeActivity> create(Provider<PmsApi> apiProvider) {
    return new PmsTuiguangQrcodeActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(PmsTuiguangQrcodeActivity instance) {
    // A null target fails at once with a clear NullPointerException instead of failing on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(PmsTuiguangQrcodeActivity instance, Provider<PmsApi> apiProvider) {
    instance.api = apiProvider.get();
  }
}
