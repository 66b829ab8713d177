/*
 * Fills the injectable AccountApi field of ApprovalTriggerSelectActivity from a supplied provider,
 * either through the MembersInjector interface or through the static per-field helper.
 */
package com.braretia.android.ui.workspace.approval.activity;

import com.braretia.android.api.AccountApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalTriggerSelectActivity_MembersInjector
        implements MembersInjector<ApprovalTriggerSelectActivity> {
    /**
     * Source of the AccountApi instance; get() is called on every injection rather than once here.
     */
    private final Provider<AccountApi> accountApiProvider;

    public ApprovalTriggerSelectActivity_MembersInjector(Provider<AccountApi> accountApiProvider) {

        this.accountApiProvider = accountApiProvider;
    }

    public static MembersInjector<ApprovalTriggerSelectActivity> create(
            Provider<AccountApi> accountApiProvider) {

        return new ApprovalTriggerSelectActivity_MembersInjector(accountApiProvider);
    }

    @Override
    public void injectMembers(ApprovalTriggerSelectActivity instance) {
        // A null activity is rejected with NullPointerException before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.accountApi = accountApiProvider.get();
        }
    }

    /**
     * Sets only accountApi and does no null check, so a null instance fails at the assignment.
     */
    public static void injectAccountApi(
            ApprovalTriggerSelectActivity instance, Provider<AccountApi> accountApiProvider) {
        instance.accountApi = accountApiProvider.get();
    }
}
