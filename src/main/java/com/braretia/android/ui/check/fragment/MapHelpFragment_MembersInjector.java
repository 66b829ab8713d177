/*
 * Fills MapHelpFragment's storeLogic field from a Provider. injectMembers rejects a null fragment
 * with NullPointerException, while the static injectStoreLogic sets the same field without that
 * check. Each call asks the provider again, so whether fragments share one StoreLogic depends on
 * that provider.
 */
package com.braretia.android.ui.check.fragment;

import com.braretia.android.logic.store.StoreLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapHelpFragment_MembersInjector implements MembersInjector<MapHelpFragment> {
  private final Provider<StoreLogic> storeLogicProvider;

  public MapHelpFragment_MembersInjector(Provider<StoreLogic> storeLogicProvider) {
    this.storeLogicProvider = storeLogicProvider;
  }

  public static MembersInjector<MapHelpFragment> create(Provider<StoreLogic> storeLogicProvider) {
    return new MapHelpFragment_MembersInjector(storeLogicProvider);
}


  @Override
  public void injectMembers(MapHelpFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storeLogic = storeLogicProvider.get();
  }

  public static void injectStoreLogic(MapHelpFragment instance, Provider<StoreLogic> storeLogicProvider) {
    instance.storeLogic = storeLogicProvider.get();
  }
}
