/*
 * Supplies RewardMsgListViewModel instances. Each get() constructs a new view model with the value
 * the RewardRepository provider yields, then runs the members injector on it. No instance is
 * cached between calls.
 */
package com.eb.socialfinance.viewmodel.reward;

import com.eb.socialfinance.model.RewardRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new RewardMsgListViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class RewardMsgListViewModel_Factory implements Factory<RewardMsgListViewModel> {
  private final MembersInjector<RewardMsgListViewModel> rewardMsgListViewModelMembersInjector;
  private final Provider<RewardRepository> rewardRepositoryProvider;

  public RewardMsgListViewModel_Factory(
      MembersInjector<RewardMsgListViewModel> rewardMsgListViewModelMembersInjector,
      Provider<RewardRepository> rewardRepositoryProvider) {
    // These checks run only when Java assertions are enabled; otherwise nulls are stored
    // unchanged.
    assert rewardMsgListViewModelMembersInjector != null;
    this.rewardMsgListViewModelMembersInjector = rewardMsgListViewModelMembersInjector;
    assert rewardRepositoryProvider != null;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public RewardMsgListViewModel get() {
    // Constructor injection happens first; the members injector then works on the finished object,
    // so injected members are unset while the constructor runs.
    return MembersInjectors.injectMembers(
        rewardMsgListViewModelMembersInjector,
        new RewardMsgListViewModel(rewardRepositoryProvider.get()));
  }

  public static Factory<RewardMsgListViewModel> create(
      MembersInjector<RewardMsgListViewModel> rewardMsgListViewModelMembersInjector,
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new RewardMsgListViewModel_Factory(
        rewardMsgListViewModelMembersInjector,
        rewardRepositoryProvider);
  }
}
