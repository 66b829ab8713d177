/*
 * Dagger members injector that fills SubVisitInfoPresenter's visitApi field from a Provider;
 * injectMembers throws on a null instance, while the static injectVisitApi does the same
 * assignment without that check.
 */
package com.braretia.android.ui.visit.logic;

import com.braretia.android.api.VisitApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubVisitInfoPresenter_MembersInjector
    implements MembersInjector<SubVisitInfoPresenter> {
  private final Provider<VisitApi> visitApiProvider;

  public SubVisitInfoPresenter_MembersInjector(Provider<VisitApi> visitApiProvider) {
    this.visitApiProvider = visitApiProvider;
  }

  public static MembersInjector<SubVisitInfoPresenter> create(Provider<VisitApi> visitApiProvider) {
    return new SubVisitInfoPresenter_MembersInjector(visitApiProvider);
  }

  @Override
  public void injectMembers(SubVisitInfoPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances share one VisitApi depends on how
    // the provider is bound.
    instance.visitApi = visitApiProvider.get();
  }

  public static void injectVisitApi(SubVisitInfoPresenter instance, Provider<VisitApi> visitApiProvider) {
    instance.visitApi = visitApiProvider.get();
  }
}
