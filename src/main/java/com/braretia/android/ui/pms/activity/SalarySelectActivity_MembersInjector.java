/*
 * Fills the api field of a SalarySelectActivity from a Provider held since construction.
 * injectMembers throws NullPointerException for a null activity before assigning, and the static
 * injectApi assigns without that check. Each injection calls the Provider's get, so whether
 * activities share one PmsApi depends on that Provider.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalarySelectActivity_MembersInjector
        implements MembersInjector<SalarySelectActivity> {
    /**
     * Source of the PmsApi value; it is kept for the injector's whole lifetime.
     */
    private final Provider<PmsApi> apiProvider;

    public SalarySelectActivity_MembersInjector(Provider<PmsApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<SalarySelectActivity> create(Provider<PmsApi> apiProvider) {
        return new SalarySelectActivity_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(SalarySelectActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }

    public static void injectApi(SalarySelectActivity instance, Provider<PmsApi> apiProvider) {
        instance.api = apiProvider.get();
    }
}
