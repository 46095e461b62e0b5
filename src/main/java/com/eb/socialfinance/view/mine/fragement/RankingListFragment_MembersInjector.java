/*
 * Injects RankingListFragment, whose viewModel field holds a RewardsRankingViewModel from the
 * reward package. The provider stored at construction is read each time injectMembers runs.
 */
package com.eb.socialfinance.view.mine.fragement;

import com.eb.socialfinance.viewmodel.reward.RewardsRankingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets RankingListFragment.viewModel from its provider.
 */
public final class RankingListFragment_MembersInjector
    implements MembersInjector<RankingListFragment> {
  /**
   * Fixed for the injector's lifetime, so every injection uses this same provider.
   */
  private final Provider<RewardsRankingViewModel> viewModelProvider;

  public RankingListFragment_MembersInjector(Provider<RewardsRankingViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RankingListFragment> create(
      Provider<RewardsRankingViewModel> viewModelProvider) {
    return new RankingListFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RankingListFragment instance) {
    // A null fragment triggers a NullPointerException before the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
