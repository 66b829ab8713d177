/*
 * Fills the checkApi and visitApi fields of a TLStoreLogic instance from two Providers.
 * injectMembers sets both and calls each provider once. The two static methods each set one field
 * and skip the null check, so a null instance fails on the assignment instead.
 */
package com.braretia.android.logic.store;

import com.braretia.android.api.CheckApi;
import com.braretia.android.api.VisitApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TLStoreLogic_MembersInjector implements MembersInjector<TLStoreLogic> {
  private final Provider<CheckApi> checkApiProvider;

  private final Provider<VisitApi> visitApiProvider;

  public TLStoreLogic_MembersInjector(
      Provider<CheckApi> checkApiProvider, Provider<VisitApi> visitApiProvider) {
    this.checkApiProvider = checkApiProvider;
    this.visitApiProvider = visitApiProvider;
  }

  public static MembersInjector<TLStoreLogic> create(
      Provider<CheckApi> checkApiProvider, Provider<VisitApi> visitApiProvider) {
    return new TLStoreLogic_MembersInjector(checkApiProvider, visitApiProvider);
  }

  @Override
  public void injectMembers(TLStoreLogic instance) {
    // The null check comes before either provider is queried, so neither get() runs for a null
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.checkApi = checkApiProvider.get();
    instance.visitApi = visitApiProvider.get();
  }

  public static void injectCheckApi(TLStoreLogic instance, Provider<CheckApi> checkApiProvider) {
    instance.checkApi = checkApiProvider.get();
  }

  /**
   * Only visitApi is assigned; checkApi keeps whatever value it already had.
   */
  public static void injectVisitApi(TLStoreLogic instance, Provider<VisitApi> visitApiProvider) {
    instance.visitApi = visitApiProvider.get();
  }
}
