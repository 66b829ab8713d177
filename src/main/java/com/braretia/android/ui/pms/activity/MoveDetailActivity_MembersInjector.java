/*
 * Sets the pmsApi field of a MoveDetailActivity from a Dagger Provider, calling get on the
 * provider once for each injection. injectMembers throws a NullPointerException for a null
 * activity, whereas the static injectPmsApi has no null check and assigns the field in the same
 * way.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoveDetailActivity_MembersInjector implements MembersInjector<MoveDetailActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public MoveDetailActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<MoveDetailActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new MoveDetailActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(MoveDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(MoveDetailActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
