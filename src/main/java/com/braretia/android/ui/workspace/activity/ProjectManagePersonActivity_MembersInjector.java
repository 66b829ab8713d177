/*
 * Fills ProjectManagePersonActivity's projectManageApi field from a Provider. injectMembers
 * rejects a null instance with a NullPointerException and then assigns provider.get(). The static
 * injectProjectManageApi does the same assignment for a Provider it is given, with no null check.
 */
package com.braretia.android.ui.workspace.activity;

import com.braretia.android.api.ProjectManageApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectManagePersonActivity_MembersInjector implements MembersInjector<ProjectManagePersonActivity> {
  private final Provider<ProjectManageApi> projectManageApiProvider;

  public ProjectManagePersonActivity_MembersInjector(
      Provider<ProjectManageApi> projectManageApiProvider) {
    this.projectManageApiProvider = projectManageApiProvider;
  }

  public static MembersInjector<ProjectManagePersonActivity> create(
      Provider<ProjectManageApi> projectManageApiProvider) {
    return new ProjectManagePersonActivity_MembersInjector(projectManageApiProvider);
  }

  @Override
  public void injectMembers(ProjectManagePersonActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.projectManageApi = projectManageApiProvider.get();
  }

  public static void injectProjectManageApi(
      ProjectManagePersonActivity instance, Provider<ProjectManageApi> projectManageApiProvider) {
    instance.projectManageApi = projectManageApiProvider.get();
  }
}
