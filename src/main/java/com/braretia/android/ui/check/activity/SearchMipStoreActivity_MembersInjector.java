/*
 * Sets SearchMipStoreActivity's storeLogic field from a provider. injectMembers rejects a null
 * activity. The static injectStoreLogic makes the same assignment without that check.
 */
package com.braretia.android.ui.check.activity;

import com.braretia.android.logic.store.StoreLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMipStoreActivity_MembersInjector implements MembersInjector<SearchMipStoreActivity> {
  private final Provider<StoreLogic> storeLogicProvider;

  public SearchMipStoreActivity_MembersInjector(Provider<StoreLogic> storeLogicProvider) {
    this.storeLogicProvider = storeLogicProvider;
  }

  public static MembersInjector<SearchMipStoreActivity> create(Provider<StoreLogic> storeLogicProvider) {
    return new SearchMipStoreActivity_MembersInjector(storeLogicProvider);
  }

  @Override
  public void injectMembers(SearchMipStoreActivity instance) {
    if (instance == null) {
      // This fails at once with a clear message, before the field assignment.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on the provider; whether it returns a shared instance depends on
    // how the provider is set up.
    instance.storeLogic = storeLogicProvider.get();
  }

  public static void injectStoreLogic(SearchMipStoreActivity instance,
      Provider<StoreLogic> storeLogicProvider) {
    instance.storeLogic = storeLogicProvider.get();
  }
}
