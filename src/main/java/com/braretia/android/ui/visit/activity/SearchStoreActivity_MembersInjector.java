/*
 * Fills the activity's injected storeLogic field from a Provider. injectMembers fetches one
 * instance per call and assigns it, rejecting a null activity with NullPointerException, while the
 * static injectStoreLogic does the same assignment without that check.
 */
package com.braretia.android.ui.visit.activity;

import com.braretia.android.logic.store.StoreLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchStoreActivity_MembersInjector implements MembersInjector<SearchStoreActivity> {
  private final Provider<StoreLogic> storeLogicProvider;

  public SearchStoreActivity_MembersInjector(Provider<StoreLogic> storeLogicProvider) {
    this.storeLogicProvider = storeLogicProvider;
  }

  public static MembersInjector<SearchStoreActivity> create(Provider<StoreLogic> storeLogicProvider) {
    return new SearchStoreActivity_MembersInjector(storeLogicProvider);
  }

  @Override
  public void injectMembers(SearchStoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storeLogic = storeLogicProvider.get();
  }

  public static void injectStoreLogic(
      SearchStoreActivity instance, Provider<StoreLogic> storeLogicProvider) {
    instance.storeLogic = storeLogicProvider.get();
  }
}
