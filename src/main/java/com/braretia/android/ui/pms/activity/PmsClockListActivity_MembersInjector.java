/*
 * Sets the injected PmsApi field on a PmsClockListActivity from a Dagger Provider. injectMembers
 * rejects a null instance, while the static injectApi assigns the field without that check.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmsClockListActivity_MembersInjector
    implements MembersInjector<PmsClockListActivity> {
  private final Provider<PmsApi> apiProvider;

  public PmsClockListActivity_MembersInjector(Provider<PmsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PmsClockListActivity> create(Provider<PmsApi> apiProvider) {
    return new PmsClockListActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(PmsClockListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether each activity gets the same PmsApi depends on
    // how the provider is scoped.
    instance.api = apiProvider.get();
  }

  public static void injectApi(PmsClockListActivity instance, Provider<PmsApi> apiProvider) {
    instance.api = apiProvider.get();
  }
}
