/*
 * Fills a ClockActivity's attendApi and workappLogic fields from two Providers held since
 * construction. injectMembers asks each provider for a value at call time, so a provider that
 * builds new objects gives a fresh one per injection. The static inject methods set one field each
 * and do no null check.
 */
package com.braretia.android.ui.workspace.punch.activity;

import com.braretia.android.api.AttendApi;
import com.braretia.android.logic.WorkappLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockActivity_MembersInjector implements MembersInjector<ClockActivity> {
  private final Provider<AttendApi> attendApiProvider;

  private final Provider<WorkappLogic> workappLogicProvider;

  public ClockActivity_MembersInjector(Provider<AttendApi> attendApiProvider,
      Provider<WorkappLogic> workappLogicProvider) {
    this.attendApiProvider = attendApiProvider;
    this.workappLogicProvider = workappLogicProvider;
  }

  public static MembersInjector<ClockActivity> create(Provider<AttendApi> attendApiProvider,
      Provider<WorkappLogic> workappLogicProvider) {
    return new ClockActivity_MembersInjector(attendApiProvider, workappLogicProvider);
  }

  @Override
  public void injectMembers(ClockActivity instance) {
    // Checked up front so a null activity fails before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attendApi = attendApiProvider.get();
    instance.workappLogic = workappLogicProvider.get();
  }

  public static void injectAttendApi(ClockActivity instance, Provider<AttendApi> attendApiProvider) {
    instance.attendApi = attendApiProvider.get();
  }

  public static void injectWorkappLogic(ClockActivity instance,
      Provider<WorkappLogic> workappLogicProvider) {
    instance.workappLogic = workappLogicProvider.get();
  }
}
