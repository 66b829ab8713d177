package com.braretia.android.ui.workspace.punch;

import com.braretia.android.api.AttendApi;
import com.braretia.android.logic.WorkappLogic;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of PunchMainActivity from their providers.
 */
public final class PunchMainActivity_MembersInjector implements MembersInjector<PunchMainActivity> {
  private final Provider<AttendApi> attendApiProvider;
  private final Provider<WorkappLogic> workappLogicProvider;

  public PunchMainActivity_MembersInjector(Provider<AttendApi> attendApiProvider, Provider<WorkappLogic> workappLogicProvider) {
    this.attendApiProvider = attendApiProvider;
    this.workappLogicProvider = workappLogicProvider;
  }

  public static MembersInjector<PunchMainActivity> create(Provider<AttendApi> attendApiProvider, Provider<WorkappLogic> workappLogicProvider) {
    return new PunchMainActivity_MembersInjector(attendApiProvider, workappLogicProvider);
  }

  @Override
  public void injectMembers(PunchMainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attendApi = attendApiProvider.get();
    instance.workappLogic = workappLogicProvider.get();
  }

  public static void injectAttendApi(PunchMainActivity instance, Provider<AttendApi> attendApiProvider) {
    instance.attendApi = attendApiProvider.get();
  }

  public static void injectWorkappLogic(PunchMainActivity instance, Provider<WorkappLogic> workappLogicProvider) {
    instance.workappLogic = workappLogicProvider.get();
  }
}
