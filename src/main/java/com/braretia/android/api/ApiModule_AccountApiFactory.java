package com.braretia.android.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_AccountApiFactory implements Factory<AccountApi> {
  private final ApiModule module;

  public ApiModule_AccountApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public AccountApi get() {
    return Preconditions.checkNotNull(
        module.accountApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountApi> create(ApiModule module) {
    return new ApiModule_AccountApiFactory(module);
  }
}
