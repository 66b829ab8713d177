/*
 * Fills the pmsApi field of AssessmentPromoterChooseActivity from a PmsApi provider, either
 * through injectMembers or through the static injectPmsApi.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.api.PmsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentPromoterChooseActivity_MembersInjector
        implements MembersInjector<AssessmentPromoterChooseActivity> {
    private final Provider<PmsApi> pmsApiProvider;

    public AssessmentPromoterChooseActivity_MembersInjector(Provider<PmsApi> pmsApiProvider) {
        this.pmsApiProvider = pmsApiProvider;
    }

    public static MembersInjector<AssessmentPromoterChooseActivity> create(
            Provider<PmsApi> pmsApiProvider) {
        return new AssessmentPromoterChooseActivity_MembersInjector(pmsApiProvider);
    }

    @Override
    public void injectMembers(AssessmentPromoterChooseActivity instance) {
        // A null activity fails at once with NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // provider.get() is called on every injection, so the activity holds whatever the provider
        // returns at that moment.
        instance.pmsApi = pmsApiProvider.get();
    }

    /**
     * Does the same assignment as injectMembers but skips the null check.
     */
    public static void injectPmsApi(
            AssessmentPromoterChooseActivity instance, Provider<PmsApi> pmsApiProvider) {
        instance.pmsApi = pmsApiProvider.get();
    }

}
