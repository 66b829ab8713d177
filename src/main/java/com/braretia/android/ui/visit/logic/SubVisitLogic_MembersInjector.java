/*
 * Dagger members injector that assigns SubVisitLogic's visitApi from a Provider, either through
 * injectMembers, which throws on a null instance, or through the static injectVisitApi, which
 * skips that check.
 */
package com.braretia.android.ui.visit.logic;

import com.braretia.android.api.VisitApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubVisitLogic_MembersInjector implements MembersInjector<SubVisitLogic> {
  private final Provider<VisitApi> visitApiProvider;

  public SubVisitLogic_MembersInjector(Provider<VisitApi> visitApiProvider) {
    this.visitApiProvider = visitApiProvider;
  }

  public static MembersInjector<SubVisitLogic> create(Provider<VisitApi> visitApiProvider) {
    return new SubVisitLogic_MembersInjector(visitApiProvider);
  }

  @Override
  public void injectMembers(SubVisitLogic instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so sharing of one VisitApi depends on its
    // binding.
    instance.visitApi = visitApiProvider.get();
  }

  public static void injectVisitApi(SubVisitLogic instance, Provider<VisitApi> visitApiProvider) {
    instance.visitApi = visitApiProvider.get();
  }
}
