/*
 * Sets StartVisitPresenter's package-visible visitApi field from a Provider. injectMembers throws
 * NullPointerException for a null instance, and the static injectVisitApi makes the same
 * assignment without that check.
 */
package com.braretia.android.ui.visit.logic;

import com.braretia.android.api.VisitApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartVisitPresenter_MembersInjector implements MembersInjector<StartVisitPresenter> {
  private final Provider<VisitApi> visitApiProvider;

  public StartVisitPresenter_MembersInjector(Provider<VisitApi> visitApiProvider) {
    this.visitApiProvider = visitApiProvider;
  }

  public static MembersInjector<StartVisitPresenter> create(Provider<VisitApi> visitApiProvider) {
    return new StartVisitPresenter_MembersInjector(visitApiProvider);
  }

  @Override
  public void injectMembers(StartVisitPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once, so whether presenters share one VisitApi depends on the
    // provider's scope.
    instance.visitApi = visitApiProvider.get();
  }

  public static void injectVisitApi(StartVisitPresenter instance, Provider<VisitApi> visitApiProvider) {
    instance.visitApi = visitApiProvider.get();
  }
}
