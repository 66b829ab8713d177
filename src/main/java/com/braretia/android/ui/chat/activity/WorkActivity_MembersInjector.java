package com.braretia.android.ui.chat.activity;

import com.braretia.android.api.ApprovalApi;
import com.braretia.android.logic.WorkappLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects approvalApi and workappLogic into WorkActivity; the fields must stay non-private for
 * this direct assignment.
 */
public final class WorkActivity_MembersInjector implements MembersInjector<WorkActivity> {
  private final Provider<ApprovalApi> approvalApiProvider;

  private final Provider<WorkappLogic> workappLogicProvider;

  public WorkActivity_MembersInjector(
      Provider<ApprovalApi> approvalApiProvider, Provider<WorkappLogic> workappLogicProvider) {
    this.approvalApiProvider = approvalApiProvider;
    this.workappLogicProvider = workappLogicProvider;
  }

  public static MembersInjector<WorkActivity> create(
      Provider<ApprovalApi> approvalApiProvider, Provider<WorkappLogic> workappLogicProvider) {
    return new WorkActivity_MembersInjector(approvalApiProvider, workappLogicProvider);
  }

  @Override
  public void injectMembers(WorkActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.approvalApi = approvalApiProvider.get();
    instance.workappLogic = workappLogicProvider.get();
  }

  public static void injectApprovalApi(WorkActivity instance, Provider<ApprovalApi> approvalApiProvider) {
    instance.approvalApi = approvalApiProvider.get();
  }

  public static void injectWorkappLogic(WorkActivity instance, Provider<WorkappLogic> workappLogicProvider) {
    instance.workappLogic = workappLogicProvider.get();
  }
}
