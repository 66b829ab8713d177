/*
 * Fills the loginApi field of a DataSyncTask with a LoginApi taken from the provider held by this
 * Dagger MembersInjector, either through injectMembers or through the static injectLoginApi.
 */
package com.braretia.android.db.sync;

import com.braretia.android.api.LoginApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataSyncTask_MembersInjector
    implements MembersInjector<DataSyncTask> {
  private final Provider<LoginApi> loginApiProvider;

  public DataSyncTask_MembersInjector(Provider<LoginApi> loginApiProvider) {
    this.loginApiProvider = loginApiProvider;
  }

  public static MembersInjector<DataSyncTask> create(
      Provider<LoginApi> loginApiProvider) {
    return new DataSyncTask_MembersInjector(loginApiProvider);
  }

  @Override
  public void injectMembers(DataSyncTask instance) {
    // A null target is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginApi = loginApiProvider.get();
  }

  public static void injectLoginApi(
      DataSyncTask instance, Provider<LoginApi> loginApiProvider) {
    instance.loginApi = loginApiProvider.get();
  }
}
