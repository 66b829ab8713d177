/*
 * Dagger members injector for MyDetailsActivity. It holds a Provider of AvatarApi and, through
 * injectMembers or the static injectAvatarApi, assigns the provider's result to the activity's
 * package-visible avatarApi field.
 */
package com.braretia.android.ui.my.activity;

import com.braretia.android.api.AvatarApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDetailsActivity_MembersInjector implements MembersInjector<MyDetailsActivity> {
  private final Provider<AvatarApi> avatarApiProvider;

  public MyDetailsActivity_MembersInjector(Provider<AvatarApi> avatarApiProvider) {
    this.avatarApiProvider = avatarApiProvider;
  }

  public static MembersInjector<MyDetailsActivity> create(Provider<AvatarApi> avatarApiProvider) {
    return new MyDetailsActivity_MembersInjector(avatarApiProvider);
  }

  @Override
  public void injectMembers(MyDetailsActivity instance) {
    // injectMembers rejects a null instance up front; the static injectAvatarApi has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.avatarApi = avatarApiProvider.get();
  }

  public static void injectAvatarApi(
      MyDetailsActivity instance, Provider<AvatarApi> avatarApiProvider) {
    instance.avatarApi = avatarApiProvider.get();
  }
}
