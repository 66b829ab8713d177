/*
 * Dagger members injector that fills the checkApi, storeLogic and visitApi fields of a
 * DataUpdateLogic from three providers. injectMembers rejects a null target, then sets all three
 * fields, each from its own Provider.get() call. The static inject methods set one field at a time
 * from a provider passed in. create is a static factory that simply calls the constructor.
 */
package com.braretia.android.logic.store;

import com.braretia.android.api.CheckApi;
import com.braretia.android.api.VisitApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataUpdateLogic_MembersInjector implements MembersInjector<DataUpdateLogic> {
  private final Provider<CheckApi> checkApiProvider;

  private final Provider<StoreLogic> storeLogicProvider;

  private final Provider<VisitApi> visitApiProvider;

  public DataUpdateLogic_MembersInjector(
      Provider<CheckApi> checkApiProvider,
      Provider<StoreLogic> storeLogicProvider,
      Provider<VisitApi> visitApiProvider) {
    this.checkApiProvider = checkApiProvider;
    this.storeLogicProvider = storeLogicProvider;
    this.visitApiProvider = visitApiProvider;
  }

  public static MembersInjector<DataUpdateLogic> create(
      Provider<CheckApi> checkApiProvider,
      Provider<StoreLogic> storeLogicProvider,
      Provider<VisitApi> visitApiProvider) {
    return new DataUpdateLogic_MembersInjector(
        checkApiProvider, storeLogicProvider, visitApiProvider);
  }

  @Override
  public void injectMembers(DataUpdateLogic instance) {
    // Failing fast here gives a clear message instead of a bare NullPointerException on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.checkApi = checkApiProvider.get();
    instance.storeLogic = storeLogicProvider.get();
    instance.visitApi = visitApiProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do not null-check the instance.
   */
  public static void injectCheckApi(DataUpdateLogic instance, Provider<CheckApi> checkApiProvider) {
    instance.checkApi = checkApiProvider.get();
  }

  public static void injectStoreLogic(DataUpdateLogic instance,
      Provider<StoreLogic> storeLogicProvider) {
    instance.storeLogic = storeLogicProvider.get();
  }

  public static void injectVisitApi(DataUpdateLogic instance, Provider<VisitApi> visitApiProvider) {
    instance.visitApi = visitApiProvider.get();
  }
}
