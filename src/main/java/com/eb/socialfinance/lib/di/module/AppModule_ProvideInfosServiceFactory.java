/*
 * Supplies InfosService objects by passing a Retrofit from retrofitProvider to AppModule's
 * provideInfosService.
 */
package com.eb.socialfinance.lib.di.module;

import com.eb.socialfinance.model.remote.api.InfosService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideInfosServiceFactory implements Factory<InfosService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideInfosServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    // Checked only with assertions enabled; a null module or provider otherwise surfaces as an
    // exception in get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No instance is kept: every call asks the provider for a Retrofit and the module for a new
   * service, and a null result throws NullPointerException.
   */
  @Override
  public InfosService get() {
    return Preconditions.checkNotNull(
        module.provideInfosService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfosService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideInfosServiceFactory(module, retrofitProvider);
  }
}
