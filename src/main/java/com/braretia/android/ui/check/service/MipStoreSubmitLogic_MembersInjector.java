package com.braretia.android.ui.check.service;

import com.braretia.android.api.CheckApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that sets MipStoreSubmitLogic.checkApi from its provider.
 */
public final class MipStoreSubmitLogic_MembersInjector implements MembersInjector<MipStoreSubmitLogic> {
  private final Provider<CheckApi> checkApiProvider;

  public MipStoreSubmitLogic_MembersInjector(Provider<CheckApi> checkApiProvider) {
    this.checkApiProvider = checkApiProvider;
  }

  public static MembersInjector<MipStoreSubmitLogic> create(Provider<CheckApi> checkApiProvider) {
    return new MipStoreSubmitLogic_MembersInjector(checkApiProvider);
  }

  @Override
  public void injectMembers(MipStoreSubmitLogic instance) {
    // Injection into null fails fast instead of leaving the logic without an API client.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get(), so sharing depends on how CheckApi is scoped.
    instance.checkApi = checkApiProvider.get();
  }

  /**
   * Static single-field form; unlike injectMembers it performs no null check.
   */
  public static void injectCheckApi(MipStoreSubmitLogic instance, Provider<CheckApi> checkApiProvider) {
    instance.checkApi = checkApiProvider.get();
  }
}
