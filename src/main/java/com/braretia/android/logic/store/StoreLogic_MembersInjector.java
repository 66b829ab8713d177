/*
 * Sets the checkApi field of a StoreLogic instance from a Provider; each injection calls get()
 * once. The static injectCheckApi sets the same field without the null check.
 */
package com.braretia.android.logic.store;

import com.braretia.android.api.CheckApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreLogic_MembersInjector implements MembersInjector<StoreLogic> {
  private final Provider<CheckApi> checkApiProvider;

  public StoreLogic_MembersInjector(Provider<CheckApi> checkApiProvider) {
    this.checkApiProvider = checkApiProvider;
  }

  public static MembersInjector<StoreLogic> create(Provider<CheckApi> checkApiProvider) {
    return new StoreLogic_MembersInjector(checkApiProvider);
  }

  @Override
  public void injectMembers(StoreLogic instance) {
    // A null instance fails fast with an explicit message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.checkApi = checkApiProvider.get();
  }

  public static void injectCheckApi(StoreLogic instance, Provider<CheckApi> checkApiProvider) {
    instance.checkApi = checkApiProvider.get();
  }
}
