/*
 * Injects the api field of InfoMaintenanceActivity from a Provider of PmsApi. injectMembers throws
 * NullPointerException for a null activity before assigning, while the static injectApi assigns
 * the field without that check.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoMaintenanceActivity_MembersInjector
    implements MembersInjector<InfoMaintenanceActivity> {
  private final Provider<PmsApi> apiProvider;

  public InfoMaintenanceActivity_MembersInjector(Provider<PmsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<InfoMaintenanceActivity> create(Provider<PmsApi> apiProvider) {
    return new InfoMaintenanceActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(InfoMaintenanceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether activities share one PmsApi depends on the
    // provider passed in.
    instance.api = apiProvider.get();
  }

  public static void injectApi(InfoMaintenanceActivity instance, Provider<PmsApi> apiProvider) {
    instance.api = apiProvider.get();
  }
}
