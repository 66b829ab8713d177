/*
 * Fills ChooseCustomerActivity's accountApi and approvalApi fields from two providers, either
 * together through injectMembers or one at a time through the static helpers.
 */
package com.braretia.android.ui.workspace.approval.activity;

import com.braretia.android.api.AccountApi;
import com.braretia.android.api.ApprovalApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCustomerActivity_MembersInjector implements MembersInjector<ChooseCustomerActivity> {
  /**
   * Both providers are queried on every injection and are not cached here.
   */
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<ApprovalApi> approvalApiProvider;

  public ChooseCustomerActivity_MembersInjector(Provider<AccountApi> accountApiProvider, Provider<ApprovalApi> approvalApiProvider) {

    this.accountApiProvider = accountApiProvider;
    this.approvalApiProvider = approvalApiProvider;
  }

  public static MembersInjector<ChooseCustomerActivity> create(
      Provider<AccountApi> accountApiProvider, Provider<ApprovalApi> approvalApiProvider) {

    return new ChooseCustomerActivity_MembersInjector(accountApiProvider, approvalApiProvider);
  }

  @Override
  public void injectMembers(ChooseCustomerActivity instance) {
    // A null activity raises NullPointerException, and neither field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // accountApi is assigned before approvalApi, so if the second provider throws, the first
      // field is already set.
      instance.accountApi = accountApiProvider.get();
      instance.approvalApi = approvalApiProvider.get();
    }
  }

  /**
   * Each static helper sets one field and does no null check on the instance.
   */
  public static void injectAccountApi(
      ChooseCustomerActivity instance, Provider<AccountApi> accountApiProvider) {
    instance.accountApi = accountApiProvider.get();
  }

  public static void injectApprovalApi(
      ChooseCustomerActivity instance, Provider<ApprovalApi> approvalApiProvider) {
    instance.approvalApi = approvalApiProvider.get();
  }
}
