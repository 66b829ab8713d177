/*
 * Sets the checkApi field of StoreInfoUploadService by calling get on a Provider at each
 * injection. injectMembers rejects a null instance with a NullPointerException, while the static
 * injectCheckApi assigns directly.
 */
package com.braretia.android.ui.check.service;

import com.braretia.android.api.CheckApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreInfoUploadService_MembersInjector
    implements MembersInjector<StoreInfoUploadService> {
  private final Provider<CheckApi> checkApiProvider;

  public StoreInfoUploadService_MembersInjector(Provider<CheckApi> checkApiProvider) {
    this.checkApiProvider = checkApiProvider;
  }

  public static MembersInjector<StoreInfoUploadService> create(
      Provider<CheckApi> checkApiProvider) {
    return new StoreInfoUploadService_MembersInjector(checkApiProvider);
  }

  @Override
  public void injectMembers(StoreInfoUploadService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.checkApi = checkApiProvider.get();
  }

  public static void injectCheckApi(
      StoreInfoUploadService instance, Provider<CheckApi> checkApiProvider) {
    // No null check here, unlike injectMembers.
    instance.checkApi = checkApiProvider.get();
  }
}
