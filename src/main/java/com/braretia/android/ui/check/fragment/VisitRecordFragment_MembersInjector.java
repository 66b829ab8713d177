/*
 * Sets the visitApi field of a VisitRecordFragment from a provider. injectMembers rejects a null
 * fragment and takes a value from the provider on each call. injectVisitApi does the same
 * assignment without the null check.
 */
package com.braretia.android.ui.check.fragment;

import com.braretia.android.api.VisitApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitRecordFragment_MembersInjector
    implements MembersInjector<VisitRecordFragment> {
  private final Provider<VisitApi> visitApiProvider;

  public VisitRecordFragment_MembersInjector(Provider<VisitApi> visitApiProvider) {
    this.visitApiProvider = visitApiProvider;
  }

  public static MembersInjector<VisitRecordFragment> create(Provider<VisitApi> visitApiProvider) {
    return new VisitRecordFragment_MembersInjector(visitApiProvider);
  }

  @Override
  public void injectMembers(VisitRecordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.visitApi = visitApiProvider.get();
  }

  /**
   * Unlike injectMembers, a null instance here fails with a NullPointerException at the field
   * assignment, after the provider has been called.
   */
  public static void injectVisitApi(
      VisitRecordFragment instance, Provider<VisitApi> visitApiProvider) {
    instance.visitApi = visitApiProvider.get();
  }
}
