/*
 * Dagger factory that hands out the ApprovalApi built by ApiModule.approvalApi(), asking the
 * module anew on every get().
 */
package com.braretia.android.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ApprovalApiFactory implements Factory<ApprovalApi> {
  private final ApiModule module;

  public ApiModule_ApprovalApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public ApprovalApi get() {
    // A null from the module fails here with a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(
        module.approvalApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApprovalApi> create(ApiModule module) {
    return new ApiModule_ApprovalApiFactory(module);
  }
}
