/*
 * Fills the attendApi and workappLogic fields of a PersonActivity from two providers passed in at
 * construction. injectMembers asks each provider for one value per call, attendApi first and then
 * workappLogic. The static inject methods each set a single field from a provider given by the
 * caller.
 */
package com.braretia.android.ui.my.activity;

import com.braretia.android.api.StarApi;
import com.braretia.android.logic.WorkappLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonActivity_MembersInjector implements MembersInjector<PersonActivity> {
  private final Provider<StarApi> attendApiProvider;

  private final Provider<WorkappLogic> workappLogicProvider;

  public PersonActivity_MembersInjector(
      Provider<StarApi> attendApiProvider, Provider<WorkappLogic> workappLogicProvider) {
    this.attendApiProvider = attendApiProvider;
    this.workappLogicProvider = workappLogicProvider;
  }

  public static MembersInjector<PersonActivity> create(
      Provider<StarApi> attendApiProvider, Provider<WorkappLogic> workappLogicProvider) {
    return new PersonActivity_MembersInjector(attendApiProvider, workappLogicProvider);
  }

  @Override
  public void injectMembers(PersonActivity instance) {
    // A null activity fails at once with a NullPointerException, before either provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attendApi = attendApiProvider.get();
    instance.workappLogic = workappLogicProvider.get();
  }

  /**
   * These static helpers make no null check; with a null instance the provider is still called
   * before the field write throws.
   */
  public static void injectAttendApi(PersonActivity instance, Provider<StarApi> attendApiProvider) {
    instance.attendApi = attendApiProvider.get();
  }

  public static void injectWorkappLogic(
      PersonActivity instance, Provider<WorkappLogic> workappLogicProvider) {
    instance.workappLogic = workappLogicProvider.get();
  }
}
