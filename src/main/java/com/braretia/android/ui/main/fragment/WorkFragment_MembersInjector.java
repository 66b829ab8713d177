/*
 * Fills WorkFragment's CheckApi and StoreLogic fields from the two providers it is built with. It
 * can set both at once through injectMembers, or one at a time through the static helpers.
 */
package com.braretia.android.ui.main.fragment;

import com.braretia.android.api.CheckApi;
import com.braretia.android.logic.store.StoreLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkFragment_MembersInjector implements MembersInjector<WorkFragment> {
  private final Provider<CheckApi> mCheckApiProvider;

  private final Provider<StoreLogic> storeLogicProvider;

  public WorkFragment_MembersInjector(
      Provider<CheckApi> mCheckApiProvider, Provider<StoreLogic> storeLogicProvider) {
    this.mCheckApiProvider = mCheckApiProvider;
    this.storeLogicProvider = storeLogicProvider;
  }

  public static MembersInjector<WorkFragment> create(
      Provider<CheckApi> mCheckApiProvider, Provider<StoreLogic> storeLogicProvider) {
    return new WorkFragment_MembersInjector(mCheckApiProvider, storeLogicProvider);
  }

  @Override
  public void injectMembers(WorkFragment instance) {
    // A null fragment raises NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether fragments share instances depends on the
    // providers.
    instance.mCheckApi = mCheckApiProvider.get();
    instance.storeLogic = storeLogicProvider.get();
  }

  public static void injectMCheckApi(WorkFragment instance, Provider<CheckApi> mCheckApiProvider) {
    instance.mCheckApi = mCheckApiProvider.get();
  }

  public static void injectStoreLogic(
      WorkFragment instance, Provider<StoreLogic> storeLogicProvider) {
    instance.storeLogic = storeLogicProvider.get();
  }
}
