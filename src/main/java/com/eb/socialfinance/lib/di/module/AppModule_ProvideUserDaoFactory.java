/*
 * Builds a UserDao on each get by first pulling the Application from contextProvider and then
 * calling the module. Nothing is cached here, so any sharing depends on the provider and the
 * module.
 */
package com.eb.socialfinance.lib.di.module;

import android.app.Application;

import com.eb.socialfinance.model.local.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a UserDao from the module, passing the Application from its provider on every get call.
 */
public final class AppModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final AppModule module;

  private final Provider<Application> contextProvider;

  public AppModule_ProvideUserDaoFactory(AppModule module, Provider<Application> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDao get() {
    // The provider is asked again on every call. A null UserDao throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideUserDao(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDao> create(AppModule module, Provider<Application> contextProvider) {
    return new AppModule_ProvideUserDaoFactory(module, contextProvider);
  }
}
