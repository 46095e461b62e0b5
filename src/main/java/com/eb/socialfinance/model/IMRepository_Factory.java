/*
 * Builds IMRepository instances from five injected providers: the IM DAO, the IM service and three
 * search-history DAOs. The constructor only stores the providers. get() resolves each one and
 * hands the results to IMRepository, so dependencies are looked up when a repository is requested
 * rather than when the factory is created.
 */
package com.eb.socialfinance.model;

import com.eb.socialfinance.model.local.dao.ImDao;
import com.eb.socialfinance.model.local.dao.SearchHistoryDao;
import com.eb.socialfinance.model.local.dao.SearchHistoryInfoDao;
import com.eb.socialfinance.model.local.dao.SearchHistoryRewardDao;
import com.eb.socialfinance.model.remote.api.ImService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMRepository_Factory implements Factory<IMRepository> {
  private final Provider<ImDao> imDaoProvider;

  private final Provider<ImService> imServiceProvider;

  private final Provider<SearchHistoryDao> searchHistoryDaoProvider;

  private final Provider<SearchHistoryInfoDao> searchHistoryInfoDaoProvider;

  private final Provider<SearchHistoryRewardDao> searchHistoryRewardDaoProvider;

  public IMRepository_Factory(
      Provider<ImDao> imDaoProvider,
      Provider<ImService> imServiceProvider,
      Provider<SearchHistoryDao> searchHistoryDaoProvider,
      Provider<SearchHistoryInfoDao> searchHistoryInfoDaoProvider,
      Provider<SearchHistoryRewardDao> searchHistoryRewardDaoProvider) {
    // Null checks apply only with assertions enabled. Without them a null provider is kept and
    // get() throws a NullPointerException on first use.
    assert imDaoProvider != null;
    this.imDaoProvider = imDaoProvider;
    assert imServiceProvider != null;
    this.imServiceProvider = imServiceProvider;
    assert searchHistoryDaoProvider != null;
    this.searchHistoryDaoProvider = searchHistoryDaoProvider;
    assert searchHistoryInfoDaoProvider != null;
    this.searchHistoryInfoDaoProvider = searchHistoryInfoDaoProvider;
    assert searchHistoryRewardDaoProvider != null;
    this.searchHistoryRewardDaoProvider = searchHistoryRewardDaoProvider;
  }

  @Override
  public IMRepository get() {
    // Returns a new IMRepository per call. This argument order (IM DAO, IM service, then the
    // search-history DAOs) differs from CommonRepository_Factory and must follow IMRepository's
    // own constructor.
    return new IMRepository(
        imDaoProvider.get(),
        imServiceProvider.get(),
        searchHistoryDaoProvider.get(),
        searchHistoryInfoDaoProvider.get(),
        searchHistoryRewardDaoProvider.get());
  }

  /**
   * Static shorthand for the constructor that exposes the result only as a Factory.
   */
  public static Factory<IMRepository> create(
      Provider<ImDao> imDaoProvider,
      Provider<ImService> imServiceProvider,
      Provider<SearchHistoryDao> searchHistoryDaoProvider,
      Provider<SearchHistoryInfoDao> searchHistoryInfoDaoProvider,
      Provider<SearchHistoryRewardDao> searchHistoryRewardDaoProvider) {
    return new IMRepository_Factory(
        imDaoProvider,
        imServiceProvider,
        searchHistoryDaoProvider,
        searchHistoryInfoDaoProvider,
        searchHistoryRewardDaoProvider);
  }
}
