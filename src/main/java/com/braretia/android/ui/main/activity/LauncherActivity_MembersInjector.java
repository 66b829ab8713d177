/*
 * Assigns LauncherActivity's four @Inject fields from Dagger providers. injectMembers sets all of
 * them at once, while the static helpers set pmsApi or userApi individually.
 */
package com.braretia.android.ui.main.activity;

import com.braretia.android.api.ApiService;
import com.braretia.android.api.PmsApi;
import com.braretia.android.api.UserApi;
import com.braretia.android.logic.LoginLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  /**
   * Each provider is asked for a value on every injection rather than cached here.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LoginLogic> loginLogicProvider;

  private final Provider<PmsApi> pmsApiProvider;

  private final Provider<UserApi> userApiProvider;

  public LauncherActivity_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<LoginLogic> loginLogicProvider,
      Provider<PmsApi> pmsApiProvider,
      Provider<UserApi> userApiProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.loginLogicProvider = loginLogicProvider;
    this.pmsApiProvider = pmsApiProvider;
    this.userApiProvider = userApiProvider;
  }

  public static MembersInjector<LauncherActivity> create(
      Provider<ApiService> apiServiceProvider,
      Provider<LoginLogic> loginLogicProvider,
      Provider<PmsApi> pmsApiProvider,
      Provider<UserApi> userApiProvider) {
    return new LauncherActivity_MembersInjector(
        apiServiceProvider, loginLogicProvider, pmsApiProvider, userApiProvider);
  }

  /**
   * Rejects a null target with a NullPointerException, then pulls one value from each provider
   * into the matching field.
   */
  @Override
  public void injectMembers(LauncherActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.loginLogic = loginLogicProvider.get();
    instance.pmsApi = pmsApiProvider.get();
    instance.userApi = userApiProvider.get();
  }

  /**
   * Sets only pmsApi, leaving the other fields untouched.
   */
  public static void injectPmsApi(
      LauncherActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectUserApi(
      LauncherActivity instance, Provider<UserApi> userApiProvider) {
    instance.userApi = userApiProvider.get();
  }
}
