/*
 * Dagger members injector that fills WageSettlementActivity's pmsApi field from a Provider. create
 * wraps the provider; injectMembers rejects a null activity and then asks the provider for a
 * PmsApi. The static injectPmsApi assigns the same field without that null check.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WageSettlementActivity_MembersInjector implements MembersInjector<WageSettlementActivity> {
  private final Provider<PmsApi> pmsApiProvider;
  
  public WageSettlementActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }
  
  public static MembersInjector<WageSettlementActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new WageSettlementActivity_MembersInjector(pmsApiProvider);
  }
  
  public static void injectPmsApi(WageSettlementActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
  
  @Override
  public void injectMembers(WageSettlementActivity instance) {
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    instance.pmsApi = this.pmsApiProvider.get();
  }
}
