/*
 * Fills the VisitApi field of RecordSunLineMapActivity from a Dagger Provider. injectMembers
 * rejects a null activity and then assigns one instance from the provider, while the static
 * injectVisitApi makes the same assignment without the null check.
 */
package com.braretia.android.ui.visit.activity;

import com.braretia.android.api.VisitApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordSunLineMapActivity_MembersInjector implements MembersInjector<RecordSunLineMapActivity> {
  private final Provider<VisitApi> visitApiProvider;

  public RecordSunLineMapActivity_MembersInjector(Provider<VisitApi> visitApiProvider) {
    this.visitApiProvider = visitApiProvider;
  }

  public static MembersInjector<RecordSunLineMapActivity> create(
      Provider<VisitApi> visitApiProvider) {
    return new RecordSunLineMapActivity_MembersInjector(visitApiProvider);
  }

  @Override
  public void injectMembers(RecordSunLineMapActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly, which requires this class to share the activity's
    // package.
    instance.visitApi = visitApiProvider.get();
  }

  public static void injectVisitApi(
      RecordSunLineMapActivity instance, Provider<VisitApi> visitApiProvider) {
    instance.visitApi = visitApiProvider.get();
  }
}
