/*
 * Dagger factory for InviteApi; each get() asks ApiModule.inviteApi() for the instance rather than
 * caching one.
 */
package com.braretia.android.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_InviteApiFactory implements Factory<InviteApi> {
  private final ApiModule module;

  public ApiModule_InviteApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public InviteApi get() {
    // A null from the module throws a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.inviteApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteApi> create(ApiModule module) {
    return new ApiModule_InviteApiFactory(module);
  }
}
