/*
 * Dagger members injector that sets UploadeVisitRecord's visitApi from a Provider; injectMembers
 * refuses a null instance with a NullPointerException, while the static injectVisitApi assigns
 * without checking.
 */
package com.braretia.android.ui.visit.logic;

import com.braretia.android.api.VisitApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadeVisitRecord_MembersInjector
    implements MembersInjector<UploadeVisitRecord> {
  private final Provider<VisitApi> visitApiProvider;

  public UploadeVisitRecord_MembersInjector(Provider<VisitApi> visitApiProvider) {
    this.visitApiProvider = visitApiProvider;
  }

  public static MembersInjector<UploadeVisitRecord> create(Provider<VisitApi> visitApiProvider) {
    return new UploadeVisitRecord_MembersInjector(visitApiProvider);
  }

  @Override
  public void injectMembers(UploadeVisitRecord instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh provider lookup happens on each call, so whether two instances share one VisitApi
    // depends on the provider's binding.
    instance.visitApi = visitApiProvider.get();
  }

  public static void injectVisitApi(UploadeVisitRecord instance, Provider<VisitApi> visitApiProvider) {
    instance.visitApi = visitApiProvider.get();
  }
}
