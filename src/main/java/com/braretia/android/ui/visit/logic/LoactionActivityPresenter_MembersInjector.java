/*
 * Fills the two injected API fields of LoactionActivityPresenter from Dagger providers.
 * injectMembers sets both fields and asks each provider once per call, while the static helpers
 * set one field each. A null target is rejected with NullPointerException before any provider is
 * asked.
 */
package com.braretia.android.ui.visit.logic;

import com.braretia.android.api.CheckApi;
import com.braretia.android.api.VisitApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoactionActivityPresenter_MembersInjector implements MembersInjector<LoactionActivityPresenter> {
  private final Provider<CheckApi> checkApiProvider;

  private final Provider<VisitApi> visitApiProvider;

  public LoactionActivityPresenter_MembersInjector(Provider<CheckApi> checkApiProvider, Provider<VisitApi> visitApiProvider) {
    this.checkApiProvider = checkApiProvider;
    this.visitApiProvider = visitApiProvider;
  }

  public static MembersInjector<LoactionActivityPresenter> create(Provider<CheckApi> checkApiProvider, Provider<VisitApi> visitApiProvider) {
    return new LoactionActivityPresenter_MembersInjector(checkApiProvider, visitApiProvider);
  }

  @Override
  public void injectMembers(LoactionActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() result is assigned directly. Whether that is a new or a shared
    // instance depends on the provider's binding.
    instance.checkApi = checkApiProvider.get();
    instance.visitApi = visitApiProvider.get();
  }

  public static void injectCheckApi(LoactionActivityPresenter instance, Provider<CheckApi> checkApiProvider) {
    instance.checkApi = checkApiProvider.get();
  }

  public static void injectVisitApi(LoactionActivityPresenter instance, Provider<VisitApi> visitApiProvider) {
    instance.visitApi = visitApiProvider.get();
  }
}
