/*
 * Supplies the visitApi field of MyVisitLogic from a Dagger provider, either through
 * injectMembers, which rejects a null target with NullPointerException, or through the static
 * injectVisitApi helper.
 */
package com.braretia.android.ui.visit.logic;

import com.braretia.android.api.VisitApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyVisitLogic_MembersInjector implements MembersInjector<MyVisitLogic> {
  private final Provider<VisitApi> visitApiProvider;

  public MyVisitLogic_MembersInjector(Provider<VisitApi> visitApiProvider) {
    this.visitApiProvider = visitApiProvider;
  }

  public static MembersInjector<MyVisitLogic> create(Provider<VisitApi> visitApiProvider) {
    return new MyVisitLogic_MembersInjector(visitApiProvider);
  }

  @Override
  public void injectMembers(MyVisitLogic instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection.
    instance.visitApi = visitApiProvider.get();
  }

  public static void injectVisitApi(MyVisitLogic instance, Provider<VisitApi> visitApiProvider) {
    instance.visitApi = visitApiProvider.get();
  }
}
