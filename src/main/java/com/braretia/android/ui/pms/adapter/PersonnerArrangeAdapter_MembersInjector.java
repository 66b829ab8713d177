/*
 * Fills PersonnerArrangeAdapter's pmsApi field from a Provider of PmsApi. The field must stay
 * non-private, since this class assigns it directly.
 */
package com.braretia.android.ui.pms.adapter;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonnerArrangeAdapter_MembersInjector
    implements MembersInjector<PersonnerArrangeAdapter> {
  private final Provider<PmsApi> pmsApiProvider;

  public PersonnerArrangeAdapter_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<PersonnerArrangeAdapter> create(Provider<PmsApi> pmsApiProvider) {
    return new PersonnerArrangeAdapter_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(PersonnerArrangeAdapter instance) {
    // A null instance throws NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  /**
   * Performs the same assignment as injectMembers, but without the null check.
   */
  public static void injectPmsApi(PersonnerArrangeAdapter instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
