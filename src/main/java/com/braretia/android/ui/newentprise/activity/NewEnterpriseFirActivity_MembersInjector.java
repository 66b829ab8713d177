/*
 * Fills NewEnterpriseFirActivity's userApi and enterprseApi fields from Dagger providers, through
 * injectMembers for both or through a static helper for one.
 */
package com.braretia.android.ui.newentprise.activity;

import com.braretia.android.api.EnterprseApi;
import com.braretia.android.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewEnterpriseFirActivity_MembersInjector implements MembersInjector<NewEnterpriseFirActivity> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<EnterprseApi> enterprseApiProvider;

  public NewEnterpriseFirActivity_MembersInjector(
      Provider<UserApi> userApiProvider, Provider<EnterprseApi> enterprseApiProvider) {
    this.userApiProvider = userApiProvider;
    this.enterprseApiProvider = enterprseApiProvider;
  }

  /**
   * Equivalent to calling the constructor with the same providers.
   */
  public static MembersInjector<NewEnterpriseFirActivity> create(
      Provider<UserApi> userApiProvider, Provider<EnterprseApi> enterprseApiProvider) {
    return new NewEnterpriseFirActivity_MembersInjector(userApiProvider, enterprseApiProvider);
  }

  @Override
  public void injectMembers(NewEnterpriseFirActivity instance) {
    // A null target fails at once with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, and a repeat call replaces both fields.
    instance.userApi = userApiProvider.get();
    instance.enterprseApi = enterprseApiProvider.get();
  }

  /**
   * The single-field helpers skip the null check and set only their own field.
   */
  public static void injectUserApi(NewEnterpriseFirActivity instance, Provider<UserApi> userApiProvider) {
    instance.userApi = userApiProvider.get();
  }

  public static void injectEnterprseApi(
      NewEnterpriseFirActivity instance, Provider<EnterprseApi> enterprseApiProvider) {
    instance.enterprseApi = enterprseApiProvider.get();
  }
}
