/*
 * Dagger injector for `NewStoreActivity` that fills four fields from providers: location logic,
 * login logic, submit logic and the check API. `injectMembers` sets them all at once, and the
 * static helpers set one field each. The check API provider is called twice, once for `mCheckApi`
 * and once for `checkApi`. Whether both fields end up holding the same object depends on how that
 * provider is scoped. The fields are written directly, which only works because they are visible
 * within the shared package.
 */
package com.braretia.android.ui.check.activity;

import com.braretia.android.api.CheckApi;
import com.braretia.android.logic.LoginLogic;
import com.braretia.android.logic.store.LocationLogic;
import com.braretia.android.ui.check.service.MipStoreSubmitLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStoreActivity_MembersInjector implements MembersInjector<NewStoreActivity> {
  private final Provider<LocationLogic> locationLogicProvider;

  private final Provider<LoginLogic> loginLogicProvider;

  private final Provider<CheckApi> checkApiProvider;

  private final Provider<MipStoreSubmitLogic> submitLogicProvider;

  public NewStoreActivity_MembersInjector(Provider<LocationLogic> locationLogicProvider,
      Provider<LoginLogic> loginLogicProvider, Provider<CheckApi> checkApiProvider,
      Provider<MipStoreSubmitLogic> submitLogicProvider) {
    this.locationLogicProvider = locationLogicProvider;
    this.loginLogicProvider = loginLogicProvider;
    this.checkApiProvider = checkApiProvider;
    this.submitLogicProvider = submitLogicProvider;
  }

  public static MembersInjector<NewStoreActivity> create(
      Provider<LocationLogic> locationLogicProvider, Provider<LoginLogic> loginLogicProvider,
      Provider<CheckApi> checkApiProvider, Provider<MipStoreSubmitLogic> submitLogicProvider) {
    return new NewStoreActivity_MembersInjector(locationLogicProvider, loginLogicProvider,
        checkApiProvider, submitLogicProvider);
  }

  @Override
  public void injectMembers(NewStoreActivity instance) {
    // A null target fails at once instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.locationLogic = locationLogicProvider.get();
    instance.loginLogic = loginLogicProvider.get();
    instance.mCheckApi = checkApiProvider.get();
    instance.submitLogic = submitLogicProvider.get();
    // The second call to `get()` on the same provider, this time for the `checkApi` field.
    instance.checkApi = checkApiProvider.get();
  }

  public static void injectLocationLogic(NewStoreActivity instance,
      Provider<LocationLogic> locationLogicProvider) {
    instance.locationLogic = locationLogicProvider.get();
  }

  public static void injectLoginLogic(NewStoreActivity instance,
      Provider<LoginLogic> loginLogicProvider) {
    instance.loginLogic = loginLogicProvider.get();
  }

  /**
   * Sets only `mCheckApi`; `checkApi` is filled by its own helper below.
   */
  public static void injectMCheckApi(NewStoreActivity instance,
      Provider<CheckApi> checkApiProvider) {
    instance.mCheckApi = checkApiProvider.get();
  }

  public static void injectSubmitLogic(NewStoreActivity instance,
      Provider<MipStoreSubmitLogic> submitLogicProvider) {
    instance.submitLogic = submitLogicProvider.get();
  }

  public static void injectCheckApi(NewStoreActivity instance, Provider<CheckApi> checkApiProvider) {
    instance.checkApi = checkApiProvider.get();
  }
}
