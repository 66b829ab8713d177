package com.braretia.android.ui.workspace.punch;

import com.braretia.android.api.AttendApi;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of PunchTeamCountActivity from their providers.
 */
public final class PunchTeamCountActivity_MembersInjector implements MembersInjector<PunchTeamCountActivity> {
  private final Provider<AttendApi> attendApiProvider;

  public PunchTeamCountActivity_MembersInjector(Provider<AttendApi> attendApiProvider) {
    this.attendApiProvider = attendApiProvider;
  }

  public static MembersInjector<PunchTeamCountActivity> create(Provider<AttendApi> attendApiProvider) {
    return new PunchTeamCountActivity_MembersInjector(attendApiProvider);
  }

  @Override
  public void injectMembers(PunchTeamCountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attendApi = attendApiProvider.get();
  }

  public static void injectAttendApi(PunchTeamCountActivity instance, Provider<AttendApi> attendApiProvider) {
    instance.attendApi = attendApiProvider.get();
  }
}
