/*
 * Supplies RewardListViewModel instances. Every get() asks both providers for a value and passes
 * the RewardRepository first and the UserRepository second to the constructor. It then runs the
 * members injector on the new object, so injected members are filled only after construction. No
 * instance is kept between calls.
 */
package com.eb.socialfinance.viewmodel.reward;

import com.eb.socialfinance.model.RewardRepository;
import com.eb.socialfinance.model.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new RewardListViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class RewardListViewModel_Factory implements Factory<RewardListViewModel> {
  private final MembersInjector<RewardListViewModel> rewardListViewModelMembersInjector;
  private final Provider<RewardRepository> rewardRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public RewardListViewModel_Factory(
      MembersInjector<RewardListViewModel> rewardListViewModelMembersInjector,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // With assertions disabled these checks are skipped, and nulls are stored unchanged.
    assert rewardListViewModelMembersInjector != null;
    this.rewardListViewModelMembersInjector = rewardListViewModelMembersInjector;
    assert rewardRepositoryProvider != null;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RewardListViewModel get() {
    // Both providers are asked again on every call, so whether two view models share a repository
    // depends only on how each provider is bound.
    return MembersInjectors.injectMembers(
        rewardListViewModelMembersInjector,
        new RewardListViewModel(rewardRepositoryProvider.get(), userRepositoryProvider.get()));
  }

  /**
   * Same as the constructor; callers holding only the injector and providers use this to obtain a
   * Factory.
   */
  public static Factory<RewardListViewModel> create(
      MembersInjector<RewardListViewModel> rewardListViewModelMembersInjector,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RewardListViewModel_Factory(
        rewardListViewModelMembersInjector,
        rewardRepositoryProvider,
        userRepositoryProvider);
  }
}
