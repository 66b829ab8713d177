/*
 * Sets the three injected service fields of a DataSyncAllLogic from Dagger providers.
 * injectMembers fills all three and rejects a null instance with NullPointerException, while each
 * static inject method sets a single field. Each call invokes the provider's get() at that moment,
 * so what an instance receives depends on the provider's scope.
 */
package com.braretia.android.logic;

import com.braretia.android.api.CheckApi;
import com.braretia.android.api.VisitApi;
import com.braretia.android.logic.store.StoreLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataSyncAllLogic_MembersInjector implements MembersInjector<DataSyncAllLogic> {
  private final Provider<CheckApi> checkApiProvider;

  private final Provider<StoreLogic> storeLogicProvider;

  private final Provider<VisitApi> visitApiProvider;

  public DataSyncAllLogic_MembersInjector(
      Provider<CheckApi> checkApiProvider,
      Provider<StoreLogic> storeLogicProvider,
      Provider<VisitApi> visitApiProvider) {
    this.checkApiProvider = checkApiProvider;
    this.storeLogicProvider = storeLogicProvider;
    this.visitApiProvider = visitApiProvider;
  }

  /**
   * Stores the providers and resolves nothing yet; values are fetched only when injection runs.
   */
  public static MembersInjector<DataSyncAllLogic> create(
      Provider<CheckApi> checkApiProvider,
      Provider<StoreLogic> storeLogicProvider,
      Provider<VisitApi> visitApiProvider) {
    return new DataSyncAllLogic_MembersInjector(
        checkApiProvider, storeLogicProvider, visitApiProvider);
  }

  /**
   * get() runs once per field on each injection, in the order checkApi, storeLogic, visitApi.
   */
  @Override
  public void injectMembers(DataSyncAllLogic instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.checkApi = checkApiProvider.get();
    instance.storeLogic = storeLogicProvider.get();
    instance.visitApi = visitApiProvider.get();
  }

  public static void injectCheckApi(
      DataSyncAllLogic instance, Provider<CheckApi> checkApiProvider) {
    instance.checkApi = checkApiProvider.get();
  }

  public static void injectStoreLogic(
      DataSyncAllLogic instance, Provider<StoreLogic> storeLogicProvider) {
    instance.storeLogic = storeLogicProvider.get();
  }

  public static void injectVisitApi(
      DataSyncAllLogic instance, Provider<VisitApi> visitApiProvider) {
    instance.visitApi = visitApiProvider.get();
  }
}
