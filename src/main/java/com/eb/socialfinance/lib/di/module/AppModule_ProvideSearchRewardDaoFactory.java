/*
 * Supplies SearchHistoryRewardDao objects by passing the Application from contextProvider to
 * AppModule's provideSearchRewardDao.
 */
package com.eb.socialfinance.lib.di.module;

import android.app.Application;

import com.eb.socialfinance.model.local.dao.SearchHistoryRewardDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSearchRewardDaoFactory
    implements Factory<SearchHistoryRewardDao> {
  private final AppModule module;

  /**
   * Yields the Application that the module needs each time get builds a DAO.
   */
  private final Provider<Application> contextProvider;

  public AppModule_ProvideSearchRewardDaoFactory(
      AppModule module, Provider<Application> contextProvider) {
    // The asserts are skipped unless assertions are enabled, so null arguments would only fail
    // once get runs.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Application and calls the module on every request, caching nothing here; if the
   * module returns null, NullPointerException is thrown with this message.
   */
  @Override
  public SearchHistoryRewardDao get() {
    return Preconditions.checkNotNull(
        module.provideSearchRewardDao(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchHistoryRewardDao> create(
      AppModule module, Provider<Application> contextProvider) {
    return new AppModule_ProvideSearchRewardDaoFactory(module, contextProvider);
  }
}
