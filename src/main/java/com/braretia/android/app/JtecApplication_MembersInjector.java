/*
 * Dagger members injector that copies LoginLogic and CheckApi instances from their providers into
 * JtecApplication's @Inject fields. injectMembers calls get() on each provider every time it runs
 * and rejects a null target before writing anything. injectCheckApi fills only the CheckApi field.
 */
package com.braretia.android.app;

import com.braretia.android.api.CheckApi;
import com.braretia.android.logic.LoginLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JtecApplication_MembersInjector
    implements MembersInjector<JtecApplication> {
  private final Provider<LoginLogic> loginLogicProvider;

  private final Provider<CheckApi> checkApiProvider;

  public JtecApplication_MembersInjector(
      Provider<LoginLogic> loginLogicProvider, Provider<CheckApi> checkApiProvider) {
    this.loginLogicProvider = loginLogicProvider;
    this.checkApiProvider = checkApiProvider;
  }

  public static MembersInjector<JtecApplication> create(
      Provider<LoginLogic> loginLogicProvider, Provider<CheckApi> checkApiProvider) {
    return new JtecApplication_MembersInjector(loginLogicProvider, checkApiProvider);
  }

  @Override
  public void injectMembers(JtecApplication instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, which requires them to be public or package-private in
    // JtecApplication.
    instance.loginLogic = loginLogicProvider.get();
    instance.checkApi = checkApiProvider.get();
  }

  public static void injectCheckApi(
      JtecApplication instance, Provider<CheckApi> checkApiProvider) {
    instance.checkApi = checkApiProvider.get();
  }
}
