/*
 * Supplies ImService objects by asking AppModule to build one from a Retrofit taken from the
 * injected provider.
 */
package com.eb.socialfinance.lib.di.module;

import com.eb.socialfinance.model.remote.api.ImService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideImServiceFactory implements Factory<ImService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideImServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is stored and
    // fails later in get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call fetches a Retrofit and calls provideImService again, so nothing is cached here; a
   * null result throws NullPointerException with this message.
   */
  @Override
  public ImService get() {
    return Preconditions.checkNotNull(
        module.provideImService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImService> create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideImServiceFactory(module, retrofitProvider);
  }
}
