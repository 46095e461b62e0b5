/*
 * Supplies SearchHistoryInfoDao objects by handing the Application from contextProvider to
 * AppModule's provideSearchInfoDao.
 */
package com.eb.socialfinance.lib.di.module;

import android.app.Application;

import com.eb.socialfinance.model.local.dao.SearchHistoryInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSearchInfoDaoFactory
    implements Factory<SearchHistoryInfoDao> {
  private final AppModule module;

  /**
   * Source of the Application passed to the module whenever get is called.
   */
  private final Provider<Application> contextProvider;

  public AppModule_ProvideSearchInfoDaoFactory(
      AppModule module, Provider<Application> contextProvider) {
    // Enforced only when assertions are enabled; a null otherwise shows up as an exception in get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * No DAO is kept between calls: each one resolves the Application and calls the module, and a
   * null result throws NullPointerException with this message.
   */
  @Override
  public SearchHistoryInfoDao get() {
    return Preconditions.checkNotNull(
        module.provideSearchInfoDao(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchHistoryInfoDao> create(
      AppModule module, Provider<Application> contextProvider) {
    return new AppModule_ProvideSearchInfoDaoFactory(module, contextProvider);
  }
}
