/*
 * Sets the pmsApi field of a NewMoveActivity from a Dagger Provider, calling get on the provider
 * once per injection. injectMembers throws a NullPointerException for a null activity, while the
 * static injectPmsApi assigns the field without that check.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMoveActivity_MembersInjector implements MembersInjector<NewMoveActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public NewMoveActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<NewMoveActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new NewMoveActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(NewMoveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(NewMoveActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
