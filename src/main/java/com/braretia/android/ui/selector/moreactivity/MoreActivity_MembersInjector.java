package com.braretia.android.ui.selector.moreactivity;

import com.braretia.android.api.StarApi;
import com.braretia.android.logic.WorkappLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects starApi and workappLogic into MoreActivity; the fields must stay non-private for this
 * direct assignment.
 */
public final class MoreActivity_MembersInjector implements MembersInjector<MoreActivity> {
  private final Provider<StarApi> starApiProvider;

  private final Provider<WorkappLogic> workappLogicProvider;

  public MoreActivity_MembersInjector(
      Provider<StarApi> starApiProvider, Provider<WorkappLogic> workappLogicProvider) {
    this.starApiProvider = starApiProvider;
    this.workappLogicProvider = workappLogicProvider;
  }

  public static MembersInjector<MoreActivity> create(
      Provider<StarApi> starApiProvider, Provider<WorkappLogic> workappLogicProvider) {
    return new MoreActivity_MembersInjector(starApiProvider, workappLogicProvider);
  }

  @Override
  public void injectMembers(MoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.starApi = starApiProvider.get();
    instance.workappLogic = workappLogicProvider.get();
  }

  public static void injectStarApi(MoreActivity instance, Provider<StarApi> starApiProvider) {
    instance.starApi = starApiProvider.get();
  }

  public static void injectWorkappLogic(MoreActivity instance, Provider<WorkappLogic> workappLogicProvider) {
    instance.workappLogic = workappLogicProvider.get();
  }
}
