/*
 * Produces SearchHistoryRewardViewModel objects that need two repositories. Each get() requests a
 * CommonRepository and a RewardRepository from their providers and passes them to the constructor
 * in that order. It then runs the members injector over the new instance before returning it. The
 * three collaborators are fixed when the factory is built and reused by every call.
 */
package com.eb.socialfinance.viewmodel.common;

import com.eb.socialfinance.model.CommonRepository;
import com.eb.socialfinance.model.RewardRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new SearchHistoryRewardViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class SearchHistoryRewardViewModel_Factory
    implements Factory<SearchHistoryRewardViewModel> {
  private final MembersInjector<SearchHistoryRewardViewModel>
      searchHistoryRewardViewModelMembersInjector;
  private final Provider<CommonRepository> commonRepositoryProvider;
  private final Provider<RewardRepository> rewardRepositoryProvider;

  /**
   * Parameter order matters to callers: the injector comes first, then the common and reward
   * providers, matching create().
   */
  public SearchHistoryRewardViewModel_Factory(
      MembersInjector<SearchHistoryRewardViewModel> searchHistoryRewardViewModelMembersInjector,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    assert searchHistoryRewardViewModelMembersInjector != null;
    this.searchHistoryRewardViewModelMembersInjector = searchHistoryRewardViewModelMembersInjector;
    assert commonRepositoryProvider != null;
    this.commonRepositoryProvider = commonRepositoryProvider;
    assert rewardRepositoryProvider != null;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public SearchHistoryRewardViewModel get() {
    // Java evaluates constructor arguments left to right, so the CommonRepository provider is
    // asked before the RewardRepository provider. If the first throws, the second is never called.
    return MembersInjectors.injectMembers(
        searchHistoryRewardViewModelMembersInjector,
        new SearchHistoryRewardViewModel(
            commonRepositoryProvider.get(),
            rewardRepositoryProvider.get()));
  }

  public static Factory<SearchHistoryRewardViewModel> create(
      MembersInjector<SearchHistoryRewardViewModel> searchHistoryRewardViewModelMembersInjector,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new SearchHistoryRewardViewModel_Factory(
        searchHistoryRewardViewModelMembersInjector,
        commonRepositoryProvider,
        rewardRepositoryProvider);
  }
}
