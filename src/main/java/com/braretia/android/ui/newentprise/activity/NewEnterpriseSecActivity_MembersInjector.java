/*
 * Sets the userApi field of a NewEnterpriseSecActivity from a Dagger Provider. injectMembers
 * rejects a null instance, while the static injectUserApi writes the field with no such check.
 * Each call asks the provider again, so whether the same UserApi comes back depends on how it is
 * bound.
 */
package com.braretia.android.ui.newentprise.activity;

import com.braretia.android.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewEnterpriseSecActivity_MembersInjector
        implements MembersInjector<NewEnterpriseSecActivity> {
    private final Provider<UserApi> userApiProvider;

    public NewEnterpriseSecActivity_MembersInjector(Provider<UserApi> userApiProvider) {
        this.userApiProvider = userApiProvider;
    }

    public static MembersInjector<NewEnterpriseSecActivity> create(Provider<UserApi> userApiProvider) {
        return new NewEnterpriseSecActivity_MembersInjector(userApiProvider);
    }

    @Override
    public void injectMembers(NewEnterpriseSecActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.userApi = userApiProvider.get();
    }

    public static void injectUserApi(NewEnterpriseSecActivity instance, Provider<UserApi> userApiProvider) {
        instance.userApi = userApiProvider.get();
    }
}
