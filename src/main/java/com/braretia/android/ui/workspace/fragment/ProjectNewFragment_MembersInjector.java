/*
 * Fills ProjectNewFragment's projectManageApi from a Dagger Provider. create wraps a provider in a
 * new injector, and injectMembers throws NullPointerException for a null target before assigning
 * provider.get(). The static injectProjectManageApi makes the same assignment without that null
 * check.
 */
package com.braretia.android.ui.workspace.fragment;

import com.braretia.android.api.ProjectManageApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectNewFragment_MembersInjector implements MembersInjector<ProjectNewFragment> {
  private final Provider<ProjectManageApi> projectManageApiProvider;

  public ProjectNewFragment_MembersInjector(Provider<ProjectManageApi> projectManageApiProvider) {
    this.projectManageApiProvider = projectManageApiProvider;
  }

  public static MembersInjector<ProjectNewFragment> create(
      Provider<ProjectManageApi> projectManageApiProvider) {
    return new ProjectNewFragment_MembersInjector(projectManageApiProvider);
  }

  @Override
  public void injectMembers(ProjectNewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether fragments share one api instance depends on how
    // the provider is scoped.
    instance.projectManageApi = projectManageApiProvider.get();
  }

  public static void injectProjectManageApi(ProjectNewFragment instance,
      Provider<ProjectManageApi> projectManageApiProvider) {
    instance.projectManageApi = projectManageApiProvider.get();
  }
}
