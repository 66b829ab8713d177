package com.braretia.android.ui.chat.activity;

import com.braretia.android.api.AttendApi;
import com.braretia.android.logic.WorkappLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects workappLogic and attendApi into ConversationSearchActivity; the fields must stay
 * non-private for this direct assignment.
 */
public final class ConversationSearchActivity_MembersInjector
    implements MembersInjector<ConversationSearchActivity> {
  private final Provider<WorkappLogic> workappLogicProvider;

  private final Provider<AttendApi> attendApiProvider;

  public ConversationSearchActivity_MembersInjector(
      Provider<WorkappLogic> workappLogicProvider, Provider<AttendApi> attendApiProvider) {
    this.workappLogicProvider = workappLogicProvider;
    this.attendApiProvider = attendApiProvider;
  }

  public static MembersInjector<ConversationSearchActivity> create(
      Provider<WorkappLogic> workappLogicProvider, Provider<AttendApi> attendApiProvider) {
    return new ConversationSearchActivity_MembersInjector(workappLogicProvider, attendApiProvider);
  }

  @Override
  public void injectMembers(ConversationSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.workappLogic = workappLogicProvider.get();
    instance.attendApi = attendApiProvider.get();
  }

  public static void injectWorkappLogic(
      ConversationSearchActivity instance, Provider<WorkappLogic> workappLogicProvider) {
    instance.workappLogic = workappLogicProvider.get();
  }

  public static void injectAttendApi(
      ConversationSearchActivity instance, Provider<AttendApi> attendApiProvider) {
    instance.attendApi = attendApiProvider.get();
  }
}
