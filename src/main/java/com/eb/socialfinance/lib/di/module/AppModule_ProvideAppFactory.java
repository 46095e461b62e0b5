/*
 * Calls the module's provideApp on every get, keeping nothing between calls. A null result makes
 * checkNotNull throw NullPointerException with the given message.
 */
package com.eb.socialfinance.lib.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's Application on every get call.
 */
public final class AppModule_ProvideAppFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvideAppFactory(AppModule module) {
    // Java asserts run only when they are enabled, so otherwise a null module gets past this line
    // and fails later in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(
        module.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(AppModule module) {
    return new AppModule_ProvideAppFactory(module);
  }
}
