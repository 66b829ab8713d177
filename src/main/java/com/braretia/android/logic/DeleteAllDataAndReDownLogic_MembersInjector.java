/*
 * Fills the checkApi, storeLogic and visitApi fields of an already built
 * DeleteAllDataAndReDownLogic from three providers supplied at construction. injectMembers sets
 * all three at once, and each static inject method sets one field. Values are pulled from the
 * providers when injection runs, not when this injector is created.
 */
package com.braretia.android.logic;

import com.braretia.android.api.CheckApi;
import com.braretia.android.api.VisitApi;
import com.braretia.android.logic.store.StoreLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAllDataAndReDownLogic_MembersInjector
    implements MembersInjector<DeleteAllDataAndReDownLogic> {
  /**
   * Providers are kept rather than values, so each injection asks again; whether the same object
   * comes back depends on the provider's scope.
   */
  private final Provider<CheckApi> checkApiProvider;

  private final Provider<StoreLogic> storeLogicProvider;

  private final Provider<VisitApi> visitApiProvider;

  public DeleteAllDataAndReDownLogic_MembersInjector(
      Provider<CheckApi> checkApiProvider,
      Provider<StoreLogic> storeLogicProvider,
      Provider<VisitApi> visitApiProvider) {
    this.checkApiProvider = checkApiProvider;
    this.storeLogicProvider = storeLogicProvider;
    this.visitApiProvider = visitApiProvider;
  }

  public static MembersInjector<DeleteAllDataAndReDownLogic> create(
      Provider<CheckApi> checkApiProvider,
      Provider<StoreLogic> storeLogicProvider,
      Provider<VisitApi> visitApiProvider) {
    return new DeleteAllDataAndReDownLogic_MembersInjector(
        checkApiProvider, storeLogicProvider, visitApiProvider);
  }

  @Override
  public void injectMembers(DeleteAllDataAndReDownLogic instance) {
    // A null target fails at once with NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order checkApi, storeLogic, visitApi; if a provider throws, the fields
    // already set stay set and the later ones keep their old values.
    instance.checkApi = checkApiProvider.get();
    instance.storeLogic = storeLogicProvider.get();
    instance.visitApi = visitApiProvider.get();
  }

  public static void injectCheckApi(
      DeleteAllDataAndReDownLogic instance, Provider<CheckApi> checkApiProvider) {
    instance.checkApi = checkApiProvider.get();
  }

  public static void injectStoreLogic(
      DeleteAllDataAndReDownLogic instance, Provider<StoreLogic> storeLogicProvider) {
    instance.storeLogic = storeLogicProvider.get();
  }

  public static void injectVisitApi(
      DeleteAllDataAndReDownLogic instance, Provider<VisitApi> visitApiProvider) {
    instance.visitApi = visitApiProvider.get();
  }
}
