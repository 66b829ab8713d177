/*
 * Fills the fragment's pmsApi field from a Provider. injectMembers rejects a null instance with a
 * NullPointerException and then assigns the result of get(). The static injectPmsApi makes the
 * same assignment without the null check, and create wraps a provider in a new injector.
 */
package com.braretia.android.ui.pms.fragment;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmsStartTransferFragment_MembersInjector implements MembersInjector<PmsStartTransferFragment> {
  private final Provider<PmsApi> pmsApiProvider;

  public PmsStartTransferFragment_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<PmsStartTransferFragment> create(Provider<PmsApi> pmsApiProvider) {
    return new PmsStartTransferFragment_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(PmsStartTransferFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once; whether that returns a shared PmsApi or a new one depends
    // on the provider.
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(PmsStartTransferFragment instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
