package com.braretia.android.network;

import com.braretia.android.logic.LoginLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected LoginLogic field of NetworkConnectChangedReceiver from its provider.
 */
public final class NetworkConnectChangedReceiver_MembersInjector
    implements MembersInjector<NetworkConnectChangedReceiver> {
  private final Provider<LoginLogic> loginLogicProvider;

  public NetworkConnectChangedReceiver_MembersInjector(Provider<LoginLogic> loginLogicProvider) {
    this.loginLogicProvider = loginLogicProvider;
  }

  public static MembersInjector<NetworkConnectChangedReceiver> create(
      Provider<LoginLogic> loginLogicProvider) {
    return new NetworkConnectChangedReceiver_MembersInjector(loginLogicProvider);
  }

  @Override
  public void injectMembers(NetworkConnectChangedReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginLogic = loginLogicProvider.get();
  }

  public static void injectLoginLogic(
      NetworkConnectChangedReceiver instance, Provider<LoginLogic> loginLogicProvider) {
    instance.loginLogic = loginLogicProvider.get();
  }
}
