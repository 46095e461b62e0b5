/*
 * Supplies RewardHunterListViewModel objects, which depend only on a RewardRepository, with no
 * UserRepository. The factory stores that provider and a members injector once. On each get(), it
 * requests a repository, constructs the view model with it, and then applies field injection. The
 * injector returns the same instance it received.
 */
package com.eb.socialfinance.viewmodel.reward;

import com.eb.socialfinance.model.RewardRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new RewardHunterListViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class RewardHunterListViewModel_Factory implements Factory<RewardHunterListViewModel> {
  private final MembersInjector<RewardHunterListViewModel> rewardHunterListViewModelMembersInjector;
  private final Provider<RewardRepository> rewardRepositoryProvider;

  public RewardHunterListViewModel_Factory(
      MembersInjector<RewardHunterListViewModel> rewardHunterListViewModelMembersInjector,
      Provider<RewardRepository> rewardRepositoryProvider) {
    // Java assert lines are active only with -ea, so null arguments are not rejected otherwise.
    assert rewardHunterListViewModelMembersInjector != null;
    this.rewardHunterListViewModelMembersInjector = rewardHunterListViewModelMembersInjector;
    assert rewardRepositoryProvider != null;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public RewardHunterListViewModel get() {
    // Construction precedes injection, so injected fields stay unset while the constructor runs.
    return MembersInjectors.injectMembers(
        rewardHunterListViewModelMembersInjector,
        new RewardHunterListViewModel(rewardRepositoryProvider.get()));
  }

  public static Factory<RewardHunterListViewModel> create(
      MembersInjector<RewardHunterListViewModel> rewardHunterListViewModelMembersInjector,
      Provider<RewardRepository> rewardRepositoryProvider) {
    // Static form of the constructor, taking the same arguments in the same order.
    return new RewardHunterListViewModel_Factory(
        rewardHunterListViewModelMembersInjector,
        rewardRepositoryProvider);
  }
}
