/*
 * Fills the api field of an AllocationAcitivity with the object from its Provider. injectMembers
 * covers a whole instance, and injectApi sets that single field.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllocationAcitivity_MembersInjector implements MembersInjector<AllocationAcitivity> {
  private final Provider<PmsApi> apiProvider;

  public AllocationAcitivity_MembersInjector(Provider<PmsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AllocationAcitivity> create(Provider<PmsApi> apiProvider) {
    return new AllocationAcitivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(AllocationAcitivity instance) {
    // A null instance fails at once with a NullPointerException, before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether the api object is shared is decided by the
    // Provider.
    instance.api = apiProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check on the instance.
   */
  public static void injectApi(AllocationAcitivity instance, Provider<PmsApi> apiProvider) {
    instance.api = apiProvider.get();
  }
}
