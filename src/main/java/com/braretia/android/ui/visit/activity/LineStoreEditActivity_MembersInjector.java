package com.braretia.android.ui.visit.activity;

import com.braretia.android.logic.store.StoreLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LineStoreEditActivity's storeLogic field from the provider.
 */
public final class LineStoreEditActivity_MembersInjector implements MembersInjector<LineStoreEditActivity> {
  private final Provider<StoreLogic> storeLogicProvider;

  public LineStoreEditActivity_MembersInjector(Provider<StoreLogic> storeLogicProvider) {
    this.storeLogicProvider = storeLogicProvider;
  }

  public static MembersInjector<LineStoreEditActivity> create(Provider<StoreLogic> storeLogicProvider) {
    return new LineStoreEditActivity_MembersInjector(storeLogicProvider);
  }

  @Override
  public void injectMembers(LineStoreEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storeLogic = storeLogicProvider.get();
  }

  public static void injectStoreLogic(LineStoreEditActivity instance, Provider<StoreLogic> storeLogicProvider) {
    instance.storeLogic = storeLogicProvider.get();
  }
}
