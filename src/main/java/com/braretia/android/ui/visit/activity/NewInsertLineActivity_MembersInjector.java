package com.braretia.android.ui.visit.activity;

import com.braretia.android.logic.store.StoreLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets NewInsertLineActivity's storeLogic field from the provider.
 */
public final class NewInsertLineActivity_MembersInjector implements MembersInjector<NewInsertLineActivity> {
  private final Provider<StoreLogic> storeLogicProvider;

  public NewInsertLineActivity_MembersInjector(Provider<StoreLogic> storeLogicProvider) {
    this.storeLogicProvider = storeLogicProvider;
  }

  public static MembersInjector<NewInsertLineActivity> create(Provider<StoreLogic> storeLogicProvider) {
    return new NewInsertLineActivity_MembersInjector(storeLogicProvider);
  }

  @Override
  public void injectMembers(NewInsertLineActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storeLogic = storeLogicProvider.get();
  }

  public static void injectStoreLogic(NewInsertLineActivity instance, Provider<StoreLogic> storeLogicProvider) {
    instance.storeLogic = storeLogicProvider.get();
  }
}
