/*
 * Dagger members injector that sets MyLifecycleHandler.loginLogic from its provider, calling get()
 * on every injectMembers call. A null target is rejected with NullPointerException before any
 * field is written.
 */
package com.braretia.android.app;

import com.braretia.android.logic.LoginLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLifecycleHandler_MembersInjector
    implements MembersInjector<MyLifecycleHandler> {
  private final Provider<LoginLogic> loginLogicProvider;

  public MyLifecycleHandler_MembersInjector(Provider<LoginLogic> loginLogicProvider) {
    this.loginLogicProvider = loginLogicProvider;
  }

  public static MembersInjector<MyLifecycleHandler> create(Provider<LoginLogic> loginLogicProvider) {
    return new MyLifecycleHandler_MembersInjector(loginLogicProvider);
  }

  @Override
  public void injectMembers(MyLifecycleHandler instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginLogic = loginLogicProvider.get();
  }
}
