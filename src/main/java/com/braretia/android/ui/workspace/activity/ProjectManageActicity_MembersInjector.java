/*
 * Supplies ProjectManageActicity's injected projectManageApi field from a Dagger Provider.
 * injectMembers rejects a null activity; the static helper sets the field for a given instance
 * without that check.
 */
package com.braretia.android.ui.workspace.activity;

import com.braretia.android.api.ProjectManageApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectManageActicity_MembersInjector implements MembersInjector<ProjectManageActicity> {
  private final Provider<ProjectManageApi> projectManageApiProvider;

  public ProjectManageActicity_MembersInjector(Provider<ProjectManageApi> projectManageApiProvider) {
    this.projectManageApiProvider = projectManageApiProvider;
  }

  public static MembersInjector<ProjectManageActicity> create(Provider<ProjectManageApi> projectManageApiProvider) {
    return new ProjectManageActicity_MembersInjector(projectManageApiProvider);
  }

  @Override
  public void injectMembers(ProjectManageActicity instance) {
    // Fails fast with a clear message instead of a bare NullPointerException when the field is
    // assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so whether instances are shared depends on the provider's
    // scope.
    instance.projectManageApi = projectManageApiProvider.get();
  }

  /**
   * Same assignment as injectMembers, but with no null check on instance.
   */
  public static void injectProjectManageApi(ProjectManageActicity instance, Provider<ProjectManageApi> projectManageApiProvider) {
    instance.projectManageApi = projectManageApiProvider.get();
  }
}
