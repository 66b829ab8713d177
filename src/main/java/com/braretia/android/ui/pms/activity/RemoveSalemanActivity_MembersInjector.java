/*
 * Supplies the pmsApi field of a RemoveSalemanActivity from a provider. injectMembers throws
 * NullPointerException for a null activity before it touches the provider, while the static
 * injectPmsApi assigns directly without that check. A fresh get is made on every call, so sharing
 * of the instance is up to the provider.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveSalemanActivity_MembersInjector implements MembersInjector<RemoveSalemanActivity> {
  private final Provider<PmsApi> pmsApiProvider;
  
  public RemoveSalemanActivity_MembersInjector(Provider<PmsApi>  pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }
  
  public static MembersInjector<RemoveSalemanActivity> create(Provider<PmsApi>  pmsApiProvider) {
    return new RemoveSalemanActivity_MembersInjector(pmsApiProvider);
  }
  
  @Override
  public void injectMembers(RemoveSalemanActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.pmsApi = pmsApiProvider.get();
  }
  
  public static void injectPmsApi(RemoveSalemanActivity instance, Provider<PmsApi>  pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
