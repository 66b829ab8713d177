/*
 * Dagger member injector that fills ProfileFragment's package-visible workappLogic field from a
 * Provider. create wraps the provider, and injectMembers rejects a null fragment, then asks the
 * provider for a WorkappLogic on every call.
 */
package com.braretia.android.ui.main.fragment;

import com.braretia.android.logic.WorkappLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<WorkappLogic> workappLogicProvider;

  public ProfileFragment_MembersInjector(Provider<WorkappLogic> workappLogicProvider) {
    this.workappLogicProvider = workappLogicProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<WorkappLogic> workappLogicProvider) {
    return new ProfileFragment_MembersInjector(workappLogicProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.workappLogic = workappLogicProvider.get();
  }

  /**
   * Static form of the same assignment, with no null check on the fragment.
   */
  public static void injectWorkappLogic(
      ProfileFragment instance, Provider<WorkappLogic> workappLogicProvider) {
    instance.workappLogic = workappLogicProvider.get();
  }
}
