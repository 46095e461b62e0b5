/*
 * Creates MyInvestmentListViewModel objects, each needing a UserRepository and a RewardRepository.
 * The constructor or the static create stores the two providers and a members injector. get()
 * calls both providers, builds the view model, then hands it to the members injector, which fills
 * the injectable fields and returns that same object. Each call gives a new instance.
 */
package com.eb.socialfinance.viewmodel.mine;

import com.eb.socialfinance.model.RewardRepository;
import com.eb.socialfinance.model.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new MyInvestmentListViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class MyInvestmentListViewModel_Factory implements Factory<MyInvestmentListViewModel> {
  private final MembersInjector<MyInvestmentListViewModel> myInvestmentListViewModelMembersInjector;
  /**
   * First constructor argument of the view model; swapping it with the reward provider would not
   * compile, since the types differ.
   */
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<RewardRepository> rewardRepositoryProvider;

  public MyInvestmentListViewModel_Factory(
      MembersInjector<MyInvestmentListViewModel> myInvestmentListViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    // Checked only with assertions enabled; otherwise nulls pass through and fail later on use.
    assert myInvestmentListViewModelMembersInjector != null;
    this.myInvestmentListViewModelMembersInjector = myInvestmentListViewModelMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert rewardRepositoryProvider != null;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public MyInvestmentListViewModel get() {
    // Both repositories are obtained, user first, before construction; member injection runs last,
    // so code in the view model's constructor sees only the two repositories and none of the
    // injected fields.
    return MembersInjectors.injectMembers(
        myInvestmentListViewModelMembersInjector,
        new MyInvestmentListViewModel(
            userRepositoryProvider.get(),
            rewardRepositoryProvider.get()));
  }

  public static Factory<MyInvestmentListViewModel> create(
      MembersInjector<MyInvestmentListViewModel> myInvestmentListViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new MyInvestmentListViewModel_Factory(
        myInvestmentListViewModelMembersInjector,
        userRepositoryProvider,
        rewardRepositoryProvider);
  }
}
