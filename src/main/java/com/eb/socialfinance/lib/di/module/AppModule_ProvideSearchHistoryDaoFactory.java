/*
 * Supplies SearchHistoryDao objects by passing the Application from contextProvider to AppModule's
 * provideSearchHistoryDao.
 */
package com.eb.socialfinance.lib.di.module;

import android.app.Application;

import com.eb.socialfinance.model.local.dao.SearchHistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSearchHistoryDaoFactory
    implements Factory<SearchHistoryDao> {
  private final AppModule module;

  /**
   * Gives the Application handed to the module on each get call.
   */
  private final Provider<Application> contextProvider;

  public AppModule_ProvideSearchHistoryDaoFactory(
      AppModule module, Provider<Application> contextProvider) {
    // Only enforced with assertions enabled; without them a null argument fails later when get
    // runs.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call resolves the Application and asks the module for a DAO again, with no caching here;
   * a null DAO throws NullPointerException with this message.
   */
  @Override
  public SearchHistoryDao get() {
    return Preconditions.checkNotNull(
        module.provideSearchHistoryDao(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchHistoryDao> create(
      AppModule module, Provider<Application> contextProvider) {
    return new AppModule_ProvideSearchHistoryDaoFactory(module, contextProvider);
  }
}
