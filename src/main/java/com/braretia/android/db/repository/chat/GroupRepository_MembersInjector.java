package com.braretia.android.db.repository.chat;

import com.braretia.android.api.AvatarApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected AvatarApi field of GroupRepository from its provider.
 */
public final class GroupRepository_MembersInjector implements MembersInjector<GroupRepository> {
  private final Provider<AvatarApi> avatarApiProvider;

  public GroupRepository_MembersInjector(Provider<AvatarApi> avatarApiProvider) {
    this.avatarApiProvider = avatarApiProvider;
  }

  public static MembersInjector<GroupRepository> create(Provider<AvatarApi> avatarApiProvider) {
    return new GroupRepository_MembersInjector(avatarApiProvider);
  }

  @Override
  public void injectMembers(GroupRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.avatarApi = avatarApiProvider.get();
  }

  public static void injectAvatarApi(GroupRepository instance, Provider<AvatarApi> avatarApiProvider) {
    instance.avatarApi = avatarApiProvider.get();
  }
}
