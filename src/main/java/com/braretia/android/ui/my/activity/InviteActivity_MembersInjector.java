package com.braretia.android.ui.my.activity;

import com.braretia.android.api.InviteApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteActivity_MembersInjector implements MembersInjector<InviteActivity> {
  private final Provider<InviteApi> inviteApiProvider;

  public InviteActivity_MembersInjector(Provider<InviteApi> inviteApiProvider) {
    this.inviteApiProvider = inviteApiProvider;
  }

  public static MembersInjector<InviteActivity> create(Provider<InviteApi> inviteApiProvider) {
    return new InviteActivity_MembersInjector(inviteApiProvider);
  }

  @Override
  public void injectMembers(InviteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.inviteApi = inviteApiProvider.get();
  }

  public static void injectInviteApi(InviteActivity instance, Provider<InviteApi> inviteApiProvider) {
    instance.inviteApi = inviteApiProvider.get();
  }
}
