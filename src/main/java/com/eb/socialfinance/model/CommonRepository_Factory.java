/*
 * Builds CommonRepository instances from six injected providers. Construction, directly or through
 * create(), only stores the providers. Each get() call then pulls one value from every provider
 * and passes them to the CommonRepository constructor. No provider is resolved before get() runs,
 * so how its target is bound or scoped is decided outside this class.
 */
package com.eb.socialfinance.model;

import com.eb.socialfinance.model.local.dao.ImDao;
import com.eb.socialfinance.model.local.dao.SearchHistoryDao;
import com.eb.socialfinance.model.local.dao.SearchHistoryInfoDao;
import com.eb.socialfinance.model.local.dao.SearchHistoryRewardDao;
import com.eb.socialfinance.model.remote.api.ImService;
import com.eb.socialfinance.model.remote.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonRepository_Factory implements Factory<CommonRepository> {
  private final Provider<SearchHistoryDao> searchHistoryDaoProvider;

  private final Provider<ImDao> imDaoProvider;

  private final Provider<SearchHistoryRewardDao> searchHistoryRewardDaoProvider;

  private final Provider<SearchHistoryInfoDao> searchHistoryInfoDaoProvider;

  private final Provider<ImService> imServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public CommonRepository_Factory(
      Provider<SearchHistoryDao> searchHistoryDaoProvider,
      Provider<ImDao> imDaoProvider,
      Provider<SearchHistoryRewardDao> searchHistoryRewardDaoProvider,
      Provider<SearchHistoryInfoDao> searchHistoryInfoDaoProvider,
      Provider<ImService> imServiceProvider,
      Provider<UserService> userServiceProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null provider is
    // stored silently and fails later with a NullPointerException inside get().
    assert searchHistoryDaoProvider != null;
    this.searchHistoryDaoProvider = searchHistoryDaoProvider;
    assert imDaoProvider != null;
    this.imDaoProvider = imDaoProvider;
    assert searchHistoryRewardDaoProvider != null;
    this.searchHistoryRewardDaoProvider = searchHistoryRewardDaoProvider;
    assert searchHistoryInfoDaoProvider != null;
    this.searchHistoryInfoDaoProvider = searchHistoryInfoDaoProvider;
    assert imServiceProvider != null;
    this.imServiceProvider = imServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public CommonRepository get() {
    // Each call constructs a fresh CommonRepository, but whether the DAOs and services are shared
    // depends on what each provider returns. Arguments are positional, so their order must match
    // the CommonRepository constructor exactly.
    return new CommonRepository(
        searchHistoryDaoProvider.get(),
        imDaoProvider.get(),
        searchHistoryRewardDaoProvider.get(),
        searchHistoryInfoDaoProvider.get(),
        imServiceProvider.get(),
        userServiceProvider.get());
  }

  /**
   * Static entry point returning the instance typed as Factory; it is equivalent to calling the
   * constructor with the same six providers in the same order.
   */
  public static Factory<CommonRepository> create(
      Provider<SearchHistoryDao> searchHistoryDaoProvider,
      Provider<ImDao> imDaoProvider,
      Provider<SearchHistoryRewardDao> searchHistoryRewardDaoProvider,
      Provider<SearchHistoryInfoDao> searchHistoryInfoDaoProvider,
      Provider<ImService> imServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new CommonRepository_Factory(
        searchHistoryDaoProvider,
        imDaoProvider,
        searchHistoryRewardDaoProvider,
        searchHistoryInfoDaoProvider,
        imServiceProvider,
        userServiceProvider);
  }
}
