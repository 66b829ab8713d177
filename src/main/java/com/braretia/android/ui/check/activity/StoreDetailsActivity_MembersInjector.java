package com.braretia.android.ui.check.activity;

import com.braretia.android.api.CheckApi;
import com.braretia.android.api.VisitApi;
import com.braretia.android.ui.visit.logic.MyVisitLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets StoreDetailsActivity's three injected fields from their providers; each call to
 * injectMembers asks the providers again.
 */
public final class StoreDetailsActivity_MembersInjector implements MembersInjector<StoreDetailsActivity> {
  private final Provider<CheckApi> checkApiProvider;

  private final Provider<MyVisitLogic> myVisitLogicProvider;

  private final Provider<VisitApi> visitApiProvider;

  public StoreDetailsActivity_MembersInjector(
      Provider<CheckApi> checkApiProvider,
      Provider<MyVisitLogic> myVisitLogicProvider,
      Provider<VisitApi> visitApiProvider) {
    this.checkApiProvider = checkApiProvider;
    this.myVisitLogicProvider = myVisitLogicProvider;
    this.visitApiProvider = visitApiProvider;
  }

  public static MembersInjector<StoreDetailsActivity> create(
      Provider<CheckApi> checkApiProvider,
      Provider<MyVisitLogic> myVisitLogicProvider,
      Provider<VisitApi> visitApiProvider) {
    return new StoreDetailsActivity_MembersInjector(
        checkApiProvider, myVisitLogicProvider, visitApiProvider);
  }

  @Override
  public void injectMembers(StoreDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.checkApi = checkApiProvider.get();
    instance.myVisitLogic = myVisitLogicProvider.get();
    instance.visitApi = visitApiProvider.get();
  }

  public static void injectCheckApi(
      StoreDetailsActivity instance, Provider<CheckApi> checkApiProvider) {
    instance.checkApi = checkApiProvider.get();
  }

  public static void injectMyVisitLogic(
      StoreDetailsActivity instance, Provider<MyVisitLogic> myVisitLogicProvider) {
    instance.myVisitLogic = myVisitLogicProvider.get();
  }

  public static void injectVisitApi(
      StoreDetailsActivity instance, Provider<VisitApi> visitApiProvider) {
    instance.visitApi = visitApiProvider.get();
  }
}
