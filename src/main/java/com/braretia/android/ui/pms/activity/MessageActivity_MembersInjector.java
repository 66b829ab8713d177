/*
 * Sets the pmsApi field of a MessageActivity from a Dagger Provider, calling get on the provider
 * once per injection. injectMembers rejects a null activity with a NullPointerException, while the
 * static injectPmsApi skips that check and fills the field the same way.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<PmsApi> pmsApiProvider;

  public MessageActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  public static MembersInjector<MessageActivity> create(Provider<PmsApi> pmsApiProvider) {
    return new MessageActivity_MembersInjector(pmsApiProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pmsApi = pmsApiProvider.get();
  }

  public static void injectPmsApi(MessageActivity instance, Provider<PmsApi> pmsApiProvider) {
    instance.pmsApi = pmsApiProvider.get();
  }
}
