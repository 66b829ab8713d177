/*
 * Dagger members injector that fills the checkApi and storeLogic fields of a DownImageLogic from
 * two providers. injectMembers rejects a null target and sets both fields from Provider.get(). The
 * static inject methods set a single field, and create simply calls the constructor.
 */
package com.braretia.android.logic.store;

import com.braretia.android.api.CheckApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownImageLogic_MembersInjector implements MembersInjector<DownImageLogic> {
  private final Provider<CheckApi> checkApiProvider;

  private final Provider<StoreLogic> storeLogicProvider;

  public DownImageLogic_MembersInjector(
      Provider<CheckApi> checkApiProvider,
      Provider<StoreLogic> storeLogicProvider) {
    this.checkApiProvider = checkApiProvider;
    this.storeLogicProvider = storeLogicProvider;
  }

  public static MembersInjector<DownImageLogic> create(
      Provider<CheckApi> checkApiProvider,
      Provider<StoreLogic> storeLogicProvider) {
    return new DownImageLogic_MembersInjector(checkApiProvider, storeLogicProvider);
  }

  @Override
  public void injectMembers(DownImageLogic instance) {
    // Failing fast here gives a clear message instead of a bare NullPointerException on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.checkApi = checkApiProvider.get();
    instance.storeLogic = storeLogicProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do not null-check the instance.
   */
  public static void injectCheckApi(DownImageLogic instance, Provider<CheckApi> checkApiProvider) {
    instance.checkApi = checkApiProvider.get();
  }

  public static void injectStoreLogic(DownImageLogic instance,
      Provider<StoreLogic> storeLogicProvider) {
    instance.storeLogic = storeLogicProvider.get();
  }
}
