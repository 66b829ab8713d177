/*
 * Fills SubVisitActivity's presenter field from a Dagger provider. injectMembers rejects a null
 * instance with NullPointerException and takes a fresh provider value on every call. The static
 * injectPresenter does the same assignment without the null check.
 */
package com.braretia.android.ui.visit.activity;

import com.braretia.android.ui.visit.logic.SubVisitInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubVisitActivity_MembersInjector implements MembersInjector<SubVisitActivity> {
  private final Provider<SubVisitInfoPresenter> presenterProvider;

  public SubVisitActivity_MembersInjector(Provider<SubVisitInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubVisitActivity> create(
      Provider<SubVisitInfoPresenter> presenterProvider) {
    return new SubVisitActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubVisitActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SubVisitActivity instance, Provider<SubVisitInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
