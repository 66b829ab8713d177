/*
 * Injects NewEnterpriseThirActivity's enterprseApi field from a Provider. It calls get() on each
 * injection, so the provider's scoping decides whether activities share one instance.
 */
package com.braretia.android.ui.newentprise.activity;

import com.braretia.android.api.EnterprseApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewEnterpriseThirActivity_MembersInjector implements MembersInjector<NewEnterpriseThirActivity> {
    private final Provider<EnterprseApi> enterprseApiProvider;

    public NewEnterpriseThirActivity_MembersInjector(Provider<EnterprseApi> enterprseApiProvider) {
        this.enterprseApiProvider = enterprseApiProvider;
    }

    public static MembersInjector<NewEnterpriseThirActivity> create(Provider<EnterprseApi> enterprseApiProvider) {
        return new NewEnterpriseThirActivity_MembersInjector(enterprseApiProvider);
    }

    @Override
    public void injectMembers(NewEnterpriseThirActivity instance) {
        // A null instance is rejected with a NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.enterprseApi = this.enterprseApiProvider.get();
        }
    }

    /**
     * Static form that sets just this one field from a provider, with no null check on the
     * instance.
     */
    public static void injectEnterprseApi(NewEnterpriseThirActivity instance, Provider<EnterprseApi> enterprseApiProvider) {
        instance.enterprseApi = enterprseApiProvider.get();
    }
}
