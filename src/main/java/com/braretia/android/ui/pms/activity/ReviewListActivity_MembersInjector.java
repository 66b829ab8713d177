/*
 * Fills the pmsApi field of a ReviewListActivity from a Provider held since construction.
 * injectMembers throws NullPointerException for a null activity before assigning. The static
 * injectPmsApi assigns directly, without that check. Each injection asks the Provider's get for
 * the value, so whether activities share one PmsApi depends on that Provider.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewListActivity_MembersInjector
        implements MembersInjector<ReviewListActivity> {
    /**
     * Source of the PmsApi value; it is kept for the injector's whole lifetime.
     */
    private final Provider<PmsApi> pmsApiProvider;

    public ReviewListActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
        this.pmsApiProvider = pmsApiProvider;
    }

    public static MembersInjector<ReviewListActivity> create(Provider<PmsApi> pmsApiProvider) {
        return new ReviewListActivity_MembersInjector(pmsApiProvider);
    }

    @Override
    public void injectMembers(ReviewListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.pmsApi = pmsApiProvider.get();
    }

    public static void injectPmsApi(ReviewListActivity instance, Provider<PmsApi> pmsApiProvider) {
        instance.pmsApi = pmsApiProvider.get();
    }
}
