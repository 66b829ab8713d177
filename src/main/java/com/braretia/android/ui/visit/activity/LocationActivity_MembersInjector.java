package com.braretia.android.ui.visit.activity;

import com.braretia.android.api.CheckApi;
import com.braretia.android.ui.check.service.MipStoreSubmitLogic;
import com.braretia.android.ui.visit.logic.LoactionActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LocationActivity's checkApi, submitLogic and presenter fields from their providers.
 */
public final class LocationActivity_MembersInjector implements MembersInjector<LocationActivity> {
  private final Provider<CheckApi> checkApiProvider;

  private final Provider<MipStoreSubmitLogic> submitLogicProvider;

  private final Provider<LoactionActivityPresenter> presenterProvider;

  public LocationActivity_MembersInjector(Provider<CheckApi> checkApiProvider, Provider<MipStoreSubmitLogic> submitLogicProvider, Provider<LoactionActivityPresenter> presenterProvider) {
    this.checkApiProvider = checkApiProvider;
    this.submitLogicProvider = submitLogicProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocationActivity> create(Provider<CheckApi> checkApiProvider, Provider<MipStoreSubmitLogic> submitLogicProvider, Provider<LoactionActivityPresenter> presenterProvider) {
    return new LocationActivity_MembersInjector(checkApiProvider, submitLogicProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LocationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.checkApi = checkApiProvider.get();
    instance.submitLogic = submitLogicProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectCheckApi(LocationActivity instance, Provider<CheckApi> checkApiProvider) {
    instance.checkApi = checkApiProvider.get();
  }

  public static void injectSubmitLogic(LocationActivity instance, Provider<MipStoreSubmitLogic> submitLogicProvider) {
    instance.submitLogic = submitLogicProvider.get();
  }

  public static void injectPresenter(LocationActivity instance, Provider<LoactionActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
