package com.braretia.android.ui.visit.activity;

import com.braretia.android.api.CheckApi;
import com.braretia.android.api.VisitApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets VisitActivity's checkApi and visitApi fields from their providers.
 */
public final class VisitActivity_MembersInjector implements MembersInjector<VisitActivity> {
  private final Provider<CheckApi> checkApiProvider;

  private final Provider<VisitApi> visitApiProvider;

  public VisitActivity_MembersInjector(Provider<CheckApi> checkApiProvider, Provider<VisitApi> visitApiProvider) {
    this.checkApiProvider = checkApiProvider;
    this.visitApiProvider = visitApiProvider;
  }

  public static MembersInjector<VisitActivity> create(Provider<CheckApi> checkApiProvider, Provider<VisitApi> visitApiProvider) {
    return new VisitActivity_MembersInjector(checkApiProvider, visitApiProvider);
  }

  @Override
  public void injectMembers(VisitActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.checkApi = checkApiProvider.get();
    instance.visitApi = visitApiProvider.get();
  }

  public static void injectCheckApi(VisitActivity instance, Provider<CheckApi> checkApiProvider) {
    instance.checkApi = checkApiProvider.get();
  }

  public static void injectVisitApi(VisitActivity instance, Provider<VisitApi> visitApiProvider) {
    instance.visitApi = visitApiProvider.get();
  }
}
