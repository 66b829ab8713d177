package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonnelArrangeActivity_MembersInjector
    implements MembersInjector<PersonnelArrangeActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public PersonnelArrangeActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<PersonnelArrangeActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new PersonnelArrangeActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(PersonnelArrangeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(PersonnelArrangeActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
