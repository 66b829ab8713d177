/*
 * Fills the three @Inject fields of AppsFragment from Dagger Providers. injectMembers sets all
 * three on one instance, calling each Provider's get at that moment, while the static inject
 * methods set a single field each; create builds the injector from the three Providers.
 */
package com.braretia.android.ui.main.fragment;

import com.braretia.android.api.AttendApi;
import com.braretia.android.api.BannerApi;
import com.braretia.android.logic.WorkappLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppsFragment_MembersInjector implements MembersInjector<AppsFragment> {
  private final Provider<AttendApi> attendApiProvider;

  private final Provider<BannerApi> bannerApiProvider;

  private final Provider<WorkappLogic> workappLogicProvider;

  public AppsFragment_MembersInjector(
      Provider<AttendApi> attendApiProvider,
      Provider<BannerApi> bannerApiProvider,
      Provider<WorkappLogic> workappLogicProvider) {
    this.attendApiProvider = attendApiProvider;
    this.bannerApiProvider = bannerApiProvider;
    this.workappLogicProvider = workappLogicProvider;
  }

  public static MembersInjector<AppsFragment> create(
      Provider<AttendApi> attendApiProvider,
      Provider<BannerApi> bannerApiProvider,
      Provider<WorkappLogic> workappLogicProvider) {
    return new AppsFragment_MembersInjector(
        attendApiProvider, bannerApiProvider, workappLogicProvider);
  }

  @Override
  public void injectMembers(AppsFragment instance) {
    // A null target fails at once with NullPointerException before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private in AppsFragment, which lets this class in the same package
    // assign them directly.
    instance.attendApi = attendApiProvider.get();
    instance.bannerApi = bannerApiProvider.get();
    instance.workappLogic = workappLogicProvider.get();
  }

  /**
   * Sets only attendApi and leaves the other two fields unchanged.
   */
  public static void injectAttendApi(AppsFragment instance, Provider<AttendApi> attendApiProvider) {
    instance.attendApi = attendApiProvider.get();
  }

  public static void injectBannerApi(
      AppsFragment instance, Provider<BannerApi> bannerApiProvider) {
    instance.bannerApi = bannerApiProvider.get();
  }

  public static void injectWorkappLogic(
      AppsFragment instance, Provider<WorkappLogic> workappLogicProvider) {
    instance.workappLogic = workappLogicProvider.get();
  }
}
