/*
 * Fills the api field of a PmsTuiguangActivity from a Provider of PmsApi. It works either through
 * an instance made by create or through the static injectApi. Each call asks the provider again
 * for a value.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmsTuiguangActivity_MembersInjector implements MembersInjector<PmsTuiguangActivity> {
  private final Provider<PmsApi> apiProvider;

  public PmsTuiguangActivity_MembersInjector(Provider<PmsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PmsTuiguangActivity> create(Provider<PmsApi> apiProvider) {
    return new PmsTuiguangActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(PmsTuiguangActivity instance) {
    // A null target fails at once with a clear NullPointerException instead of failing on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(PmsTuiguangActivity instance, Provider<PmsApi> apiProvider) {
    instance.api = apiProvider.get();
  }
}
