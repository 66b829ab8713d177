/*
 * Supplies ChangeStoreInfoActivity's two @Inject fields from Dagger providers. injectMembers sets
 * both fields after rejecting a null instance, while each static inject method sets one field.
 * Every call asks its provider for a value again.
 */
package com.braretia.android.ui.check.activity;

import com.braretia.android.api.CheckApi;
import com.braretia.android.ui.check.service.MipStoreSubmitLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeStoreInfoActivity_MembersInjector implements MembersInjector<ChangeStoreInfoActivity> {
  private final Provider<CheckApi> checkApiProvider;

  private final Provider<MipStoreSubmitLogic> submitLogicProvider;

  public ChangeStoreInfoActivity_MembersInjector(Provider<CheckApi> checkApiProvider, Provider<MipStoreSubmitLogic> submitLogicProvider) {
    this.checkApiProvider = checkApiProvider;
    this.submitLogicProvider = submitLogicProvider;
  }

  /**
   * Static factory that builds the injector from the same two providers the constructor takes.
   */
  public static MembersInjector<ChangeStoreInfoActivity> create(Provider<CheckApi> checkApiProvider, Provider<MipStoreSubmitLogic> submitLogicProvider) {
    return new ChangeStoreInfoActivity_MembersInjector(checkApiProvider, submitLogicProvider);}

  @Override
  public void injectMembers(ChangeStoreInfoActivity instance) {
    // A null instance fails at once with a clear message, before any field write is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.checkApi = checkApiProvider.get();
    instance.submitLogic = submitLogicProvider.get();
  }

  public static void injectCheckApi(ChangeStoreInfoActivity instance, Provider<CheckApi> checkApiProvider) {
    instance.checkApi = checkApiProvider.get();
  }

  public static void injectSubmitLogic(ChangeStoreInfoActivity instance,
      Provider<MipStoreSubmitLogic> submitLogicProvider) {
    instance.submitLogic = submitLogicProvider.get();
  }
}
