/*
 * Fills the two @Inject API fields of an ApprovalAccountFragment from Dagger Provider instances.
 * injectMembers rejects a null fragment with a NullPointerException, then calls get on each
 * provider and assigns approvalApi and accountApi. The static inject methods set a single field
 * from a given provider, and create is a factory for the full injector.
 */
package com.braretia.android.ui.workspace.approval.fragment;

import com.braretia.android.api.AccountApi;
import com.braretia.android.api.ApprovalApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalAccountFragment_MembersInjector
        implements MembersInjector<ApprovalAccountFragment> {
    private final Provider<ApprovalApi> approvalApiProvider;
    private final Provider<AccountApi> accountApiProvider;

    public ApprovalAccountFragment_MembersInjector(Provider<ApprovalApi> approvalApiProvider, Provider<AccountApi> accountApiProvider) {
        this.approvalApiProvider = approvalApiProvider;
        this.accountApiProvider = accountApiProvider;
    }

    public static MembersInjector<ApprovalAccountFragment> create(
            Provider<ApprovalApi> approvalApiProvider, Provider<AccountApi> accountApiProvider) {
        return new ApprovalAccountFragment_MembersInjector(approvalApiProvider, accountApiProvider);
    }

    @Override
    public void injectMembers(ApprovalAccountFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get afresh, so the fields receive whatever instance each provider
        // yields at that moment.
        instance.approvalApi = approvalApiProvider.get();
        instance.accountApi = accountApiProvider.get();
    }

    public static void injectApprovalApi(
            ApprovalAccountFragment instance, Provider<ApprovalApi> approvalApiProvider) {
        instance.approvalApi = approvalApiProvider.get();
    }

    public static void injectAccountApi(
            ApprovalAccountFragment instance, Provider<AccountApi> accountApiProvider) {
        instance.accountApi = accountApiProvider.get();
    }
}
