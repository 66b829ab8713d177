/*
 * Fills ForgetPasswordCheckCodeActivity's userApi field from a Provider, calling get() on each
 * injection. injectMembers throws NullPointerException for a null activity, and the static
 * injectUserApi does the same assignment without that check.
 */
package com.braretia.android.ui.password.activity;

import com.braretia.android.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordCheckCodeActivity_MembersInjector implements MembersInjector<ForgetPasswordCheckCodeActivity> {
  private final Provider<UserApi> userApiProvider;

  public ForgetPasswordCheckCodeActivity_MembersInjector(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  public static MembersInjector<ForgetPasswordCheckCodeActivity> create(Provider<UserApi> userApiProvider) {
    return new ForgetPasswordCheckCodeActivity_MembersInjector(userApiProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordCheckCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated injections share one UserApi depends on the provider's scoping, not on this
    // class.
    instance.userApi = userApiProvider.get();
  }

  public static void injectUserApi(ForgetPasswordCheckCodeActivity instance,
      Provider<UserApi> userApiProvider) {
    instance.userApi = userApiProvider.get();
  }
}
