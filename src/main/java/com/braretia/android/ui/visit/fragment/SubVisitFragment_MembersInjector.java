/*
 * Sets a SubVisitFragment's subVisitLogic field from a Provider given at creation. injectMembers
 * rejects a null fragment with NullPointerException and then assigns the field. The static
 * injectSubVisitLogic does the same assignment without that null check. Whether each call gets a
 * fresh or shared SubVisitLogic depends on the provider passed in.
 */
package com.braretia.android.ui.visit.fragment;

import com.braretia.android.ui.visit.logic.SubVisitLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubVisitFragment_MembersInjector implements MembersInjector<SubVisitFragment> {
  private final Provider<SubVisitLogic> subVisitLogicProvider;

  public SubVisitFragment_MembersInjector(Provider<SubVisitLogic> subVisitLogicProvider) {
    this.subVisitLogicProvider = subVisitLogicProvider;
  }

  public static MembersInjector<SubVisitFragment> create(
      Provider<SubVisitLogic> subVisitLogicProvider) {
    return new SubVisitFragment_MembersInjector(subVisitLogicProvider);
  }

  @Override
  public void injectMembers(SubVisitFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subVisitLogic = subVisitLogicProvider.get();
  }

  public static void injectSubVisitLogic(SubVisitFragment instance,
      Provider<SubVisitLogic> subVisitLogicProvider) {
    instance.subVisitLogic = subVisitLogicProvider.get();
  }
}
