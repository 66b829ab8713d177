/*
 * Sets the pmsApi field of PmsEditInfoActivity from a Provider. Both the instance method and the
 * static helper call get() each time they run.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmsEditInfoActivity_MembersInjector
    implements MembersInjector<PmsEditInfoActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public PmsEditInfoActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<PmsEditInfoActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new PmsEditInfoActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(PmsEditInfoActivity instance) {
    // Rejects a null activity before touching its field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  /**
   * Does the same as injectMembers but skips the null check.
   */
  public static void injectPmsApi(PmsEditInfoActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
