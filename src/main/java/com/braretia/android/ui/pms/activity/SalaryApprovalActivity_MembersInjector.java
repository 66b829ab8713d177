/*
 * Fills the pmsApi field of a SalaryApprovalActivity from a Provider held since construction.
 * injectMembers throws NullPointerException for a null activity before assigning, and the static
 * injectPmsApi assigns without that check. Each injection calls the Provider's get, so whether
 * activities share one PmsApi depends on that Provider.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalaryApprovalActivity_MembersInjector
        implements MembersInjector<SalaryApprovalActivity> {
    /**
     * Source of the PmsApi value; it is kept for the injector's whole lifetime.
     */
    private final Provider<PmsApi> pmsApiProvider;

    public SalaryApprovalActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
        this.pmsApiProvider = pmsApiProvider;
    }

    public static MembersInjector<SalaryApprovalActivity> create(Provider<PmsApi> pmsApiProvider) {
        return new SalaryApprovalActivity_MembersInjector(pmsApiProvider);
    }

    @Override
    public void injectMembers(SalaryApprovalActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.pmsApi = pmsApiProvider.get();
    }

    public static void injectPmsApi(SalaryApprovalActivity instance, Provider<PmsApi> pmsApiProvider) {
        instance.pmsApi = pmsApiProvider.get();
    }
}
