/*
 * Fills ApprovalSearchActivity's approvalApi field from a Provider. injectMembers rejects a null
 * target with a NullPointerException and calls get() on the provider each time it runs, and the
 * static injectApprovalApi sets the same field without that null check.
 */
package com.braretia.android.ui.workspace.approval.activity;

import com.braretia.android.api.ApprovalApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalSearchActivity_MembersInjector
        implements MembersInjector<ApprovalSearchActivity> {
    private final Provider<ApprovalApi> approvalApiProvider;

    public ApprovalSearchActivity_MembersInjector(Provider<ApprovalApi> approvalApiProvider) {
        this.approvalApiProvider = approvalApiProvider;
    }

    public static MembersInjector<ApprovalSearchActivity> create(
            Provider<ApprovalApi> approvalApiProvider) {
        return new ApprovalSearchActivity_MembersInjector(approvalApiProvider);
    }

    @Override
    public void injectMembers(ApprovalSearchActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.approvalApi = approvalApiProvider.get();
    }

    public static void injectApprovalApi(
            ApprovalSearchActivity instance, Provider<ApprovalApi> approvalApiProvider) {
        instance.approvalApi = approvalApiProvider.get();
    }
}
