/*
 * Fills StartVisitActivity's presenter and visitApi fields from Dagger providers. injectMembers
 * rejects a null instance with NullPointerException and takes one value from each provider on
 * every call. The two static methods each set a single field from the provider passed in, with no
 * null check.
 */
package com.braretia.android.ui.visit.activity;

import com.braretia.android.api.VisitApi;
import com.braretia.android.ui.visit.logic.StartVisitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartVisitActivity_MembersInjector
    implements MembersInjector<StartVisitActivity> {
  private final Provider<StartVisitPresenter> presenterProvider;

  private final Provider<VisitApi> visitApiProvider;

  public StartVisitActivity_MembersInjector(
      Provider<StartVisitPresenter> presenterProvider, Provider<VisitApi> visitApiProvider) {
    this.presenterProvider = presenterProvider;
    this.visitApiProvider = visitApiProvider;
  }

  public static MembersInjector<StartVisitActivity> create(
      Provider<StartVisitPresenter> presenterProvider, Provider<VisitApi> visitApiProvider) {
    return new StartVisitActivity_MembersInjector(presenterProvider, visitApiProvider);
  }

  @Override
  public void injectMembers(StartVisitActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set on each call, so injecting twice replaces the earlier values with new
    // provider results.
    instance.presenter = presenterProvider.get();
    instance.visitApi = visitApiProvider.get();
  }

  public static void injectPresenter(
      StartVisitActivity instance, Provider<StartVisitPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectVisitApi(
      StartVisitActivity instance, Provider<VisitApi> visitApiProvider) {
    instance.visitApi = visitApiProvider.get();
  }
}
