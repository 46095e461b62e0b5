/*
 * Supplies RewardsRankingViewModel instances. Each get() constructs a new view model from the
 * current RewardRepository provider value, then passes it through the members injector so member
 * injection follows construction. Nothing is kept between calls.
 */
package com.eb.socialfinance.viewmodel.reward;

import com.eb.socialfinance.model.RewardRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new RewardsRankingViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class RewardsRankingViewModel_Factory implements Factory<RewardsRankingViewModel> {
  private final MembersInjector<RewardsRankingViewModel> rewardsRankingViewModelMembersInjector;
  private final Provider<RewardRepository> rewardRepositoryProvider;

  public RewardsRankingViewModel_Factory(
      MembersInjector<RewardsRankingViewModel> rewardsRankingViewModelMembersInjector,
      Provider<RewardRepository> rewardRepositoryProvider) {
    // Effective only with assertions enabled; otherwise a null is stored and nothing is checked
    // here.
    assert rewardsRankingViewModelMembersInjector != null;
    this.rewardsRankingViewModelMembersInjector = rewardsRankingViewModelMembersInjector;
    assert rewardRepositoryProvider != null;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public RewardsRankingViewModel get() {
    // The provider is asked on every call, so sharing of the repository depends only on its
    // binding.
    return MembersInjectors.injectMembers(
        rewardsRankingViewModelMembersInjector,
        new RewardsRankingViewModel(rewardRepositoryProvider.get()));
  }

  /**
   * Static equivalent of the constructor, with arguments in the same order.
   */
  public static Factory<RewardsRankingViewModel> create(
      MembersInjector<RewardsRankingViewModel> rewardsRankingViewModelMembersInjector,
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new RewardsRankingViewModel_Factory(
        rewardsRankingViewModelMembersInjector,
        rewardRepositoryProvider);
  }
}
