/*
 * Sets the pmsApi field of a RemoveAllActivity from a provider. injectMembers rejects a null
 * activity with a NullPointerException, while the static injectPmsApi writes the field without
 * that check. Each call asks the provider again, so whether the same PmsApi comes back depends on
 * the provider.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveAllActivity_MembersInjector implements MembersInjector<RemoveAllActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public RemoveAllActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<RemoveAllActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new RemoveAllActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(RemoveAllActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(RemoveAllActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
