/*
 * Supplies LineEditStoreActivity's storeLogic field from a Provider, fetching a new value from the
 * Provider on every injection. injectMembers rejects a null activity with a NullPointerException,
 * while the static injectStoreLogic does the same assignment without that check.
 */
package com.braretia.android.ui.visit.activity;

import com.braretia.android.logic.store.StoreLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineEditStoreActivity_MembersInjector
    implements MembersInjector<LineEditStoreActivity> {
  /**
   * Asked for a value once per injection, so scoping depends on how the Provider was built.
   */
  private final Provider<StoreLogic> storeLogicProvider;

  public LineEditStoreActivity_MembersInjector(Provider<StoreLogic> storeLogicProvider) {
    this.storeLogicProvider = storeLogicProvider;
  }

  public static MembersInjector<LineEditStoreActivity> create(
      Provider<StoreLogic> storeLogicProvider) {
    return new LineEditStoreActivity_MembersInjector(storeLogicProvider);
  }

  @Override
  public void injectMembers(LineEditStoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storeLogic = storeLogicProvider.get();
  }

  public static void injectStoreLogic(
      LineEditStoreActivity instance, Provider<StoreLogic> storeLogicProvider) {
    instance.storeLogic = storeLogicProvider.get();
  }
}
