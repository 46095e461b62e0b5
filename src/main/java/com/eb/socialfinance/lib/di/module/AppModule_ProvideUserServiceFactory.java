/*
 * Builds a UserService on each get by pulling Retrofit from retrofitProvider and then calling the
 * module. The factory keeps no instance between calls.
 */
package com.eb.socialfinance.lib.di.module;

import com.eb.socialfinance.model.remote.api.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a UserService from the module, fetching Retrofit from its provider on each get.
 */
public final class AppModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideUserServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // If the provider builds a new Retrofit on each get, every UserService gets its own client; a
    // null service throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserService> create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideUserServiceFactory(module, retrofitProvider);
  }
}
