/*
 * Produces MyRewardListViewModel instances from two repository providers and a members injector,
 * all final and set once. On each get(), the UserRepository and then the RewardRepository are
 * requested, the view model is constructed with them, and the members injector completes it by
 * filling its annotated fields. No instance is reused between calls.
 */
package com.eb.socialfinance.viewmodel.mine;

import com.eb.socialfinance.model.RewardRepository;
import com.eb.socialfinance.model.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new MyRewardListViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class MyRewardListViewModel_Factory implements Factory<MyRewardListViewModel> {
  private final MembersInjector<MyRewardListViewModel> myRewardListViewModelMembersInjector;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<RewardRepository> rewardRepositoryProvider;

  public MyRewardListViewModel_Factory(
      MembersInjector<MyRewardListViewModel> myRewardListViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    // Java assertions are off by default, so these checks only take effect when explicitly
    // enabled.
    assert myRewardListViewModelMembersInjector != null;
    this.myRewardListViewModelMembersInjector = myRewardListViewModelMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert rewardRepositoryProvider != null;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public MyRewardListViewModel get() {
    // injectMembers receives the freshly constructed object and returns that same reference after
    // injection, so the caller gets a fully injected view model.
    return MembersInjectors.injectMembers(
        myRewardListViewModelMembersInjector,
        new MyRewardListViewModel(userRepositoryProvider.get(), rewardRepositoryProvider.get()));
  }

  public static Factory<MyRewardListViewModel> create(
      MembersInjector<MyRewardListViewModel> myRewardListViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new MyRewardListViewModel_Factory(
        myRewardListViewModelMembersInjector,
        userRepositoryProvider,
        rewardRepositoryProvider);
  }
}
