/*
 * Sets MapModeFragment's package-visible locationLogic field from a Dagger provider, calling get()
 * once per injection; injectMembers rejects a null instance with NullPointerException.
 */
package com.braretia.android.ui.check.fragment;

import com.braretia.android.logic.store.LocationLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapModeFragment_MembersInjector
    implements MembersInjector<MapModeFragment> {
  private final Provider<LocationLogic> locationLogicProvider;

  public MapModeFragment_MembersInjector(Provider<LocationLogic> locationLogicProvider) {
    this.locationLogicProvider = locationLogicProvider;
  }

  public static MembersInjector<MapModeFragment> create(
      Provider<LocationLogic> locationLogicProvider) {
    return new MapModeFragment_MembersInjector(locationLogicProvider);
  }

  @Override
  public void injectMembers(MapModeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.locationLogic = locationLogicProvider.get();
  }

  /**
   * Static form used by generated components; unlike injectMembers it does not check the instance
   * for null.
   */
  public static void injectLocationLogic(
      MapModeFragment instance, Provider<LocationLogic> locationLogicProvider) {
    instance.locationLogic = locationLogicProvider.get();
  }
}
