/*
 * Supplies ApprovalListChooseActivity with its ProjectManageApi, taking one instance from the held
 * provider each time an injection runs. create only wraps the constructor; injectMembers does the
 * full injection with a null check, and the static injectProjectManageApi sets the same field
 * alone.
 */
package com.braretia.android.ui.workspace.approval.activity;

import com.braretia.android.api.ProjectManageApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalListChooseActivity_MembersInjector
    implements MembersInjector<ApprovalListChooseActivity> {
  private final Provider<ProjectManageApi> projectManageApiProvider;

  public ApprovalListChooseActivity_MembersInjector(
      Provider<ProjectManageApi> projectManageApiProvider) {
    this.projectManageApiProvider = projectManageApiProvider;
  }

  public static MembersInjector<ApprovalListChooseActivity> create(
      Provider<ProjectManageApi> projectManageApiProvider) {
    return new ApprovalListChooseActivity_MembersInjector(projectManageApiProvider);
  }

  @Override
  public void injectMembers(ApprovalListChooseActivity instance) {
    // Null is rejected with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.projectManageApi = projectManageApiProvider.get();
  }

  public static void injectProjectManageApi(
      ApprovalListChooseActivity instance, Provider<ProjectManageApi> projectManageApiProvider) {
    // Unlike injectMembers, this performs no null check on instance.
    instance.projectManageApi = projectManageApiProvider.get();
  }
}
