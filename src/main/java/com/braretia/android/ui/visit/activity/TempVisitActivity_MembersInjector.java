/*
 * Sets TempVisitActivity's storeLogic field from a Provider. injectMembers rejects a null
 * activity, and each call takes a new get() from the provider, so the provider's scope decides
 * whether instances are shared. The static injectStoreLogic assigns the same field without the
 * null check.
 */
package com.braretia.android.ui.visit.activity;

import com.braretia.android.logic.store.StoreLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TempVisitActivity_MembersInjector implements MembersInjector<TempVisitActivity> {
  private final Provider<StoreLogic> storeLogicProvider;

  public TempVisitActivity_MembersInjector(Provider<StoreLogic> storeLogicProvider) {
    this.storeLogicProvider = storeLogicProvider;
  }

  public static MembersInjector<TempVisitActivity> create(Provider<StoreLogic> storeLogicProvider) {
    return new TempVisitActivity_MembersInjector(storeLogicProvider);
  }

  @Override
  public void injectMembers(TempVisitActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only storeLogic is injected here; the activity builds its other collaborators itself in
    // initGui.
    instance.storeLogic = storeLogicProvider.get();
  }

  public static void injectStoreLogic(
      TempVisitActivity instance, Provider<StoreLogic> storeLogicProvider) {
    instance.storeLogic = storeLogicProvider.get();
  }
}
