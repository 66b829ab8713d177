/*
 * Injects VisitLocationActivity's VisitLocationLogic field from a Dagger provider; the instance
 * method and the static helper both assign that same field.
 */
package com.braretia.android.ui.visit.activity;

import com.braretia.android.ui.visit.logic.VisitLocationLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitLocationActivity_MembersInjector implements MembersInjector<VisitLocationActivity> {
  private final Provider<VisitLocationLogic> visitLocationLogicProvider;

  public VisitLocationActivity_MembersInjector(Provider<VisitLocationLogic> visitLocationLogicProvider) {
    this.visitLocationLogicProvider = visitLocationLogicProvider;
  }

  public static MembersInjector<VisitLocationActivity> create(
      Provider<VisitLocationLogic> visitLocationLogicProvider) {
    return new VisitLocationActivity_MembersInjector(visitLocationLogicProvider);
  }

  @Override
  public void injectMembers(VisitLocationActivity instance) {
    // A null activity fails at once with NullPointerException rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether activities share one logic instance depends on
    // the provider's scope.
    instance.visitLocationLogic = visitLocationLogicProvider.get();
  }

  public static void injectVisitLocationLogic(
      VisitLocationActivity instance, Provider<VisitLocationLogic> visitLocationLogicProvider) {
    instance.visitLocationLogic = visitLocationLogicProvider.get();
  }
}
