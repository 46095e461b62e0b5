/*
 * Calls provideRemoteClient on every get and keeps no instance itself. A null result throws
 * NullPointerException with the given message.
 */
package com.eb.socialfinance.lib.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit client from the module on every get call.
 */
public final class AppModule_ProvideRemoteClientFactory implements Factory<Retrofit> {
  private final AppModule module;

  public AppModule_ProvideRemoteClientFactory(AppModule module) {
    // This assert runs only when Java assertions are enabled; otherwise a null module fails later,
    // in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRemoteClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(AppModule module) {
    return new AppModule_ProvideRemoteClientFactory(module);
  }
}
