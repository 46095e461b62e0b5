/*
 * Yields a new MyReceiptListViewModel per request. The object is built from a UserRepository and a
 * RewardRepository taken from providers stored at construction time. After the constructor runs,
 * the stored members injector fills any injectable fields. The providers are read afresh on each
 * get(), so any scoping of the repositories belongs to the providers, not to this factory.
 */
package com.eb.socialfinance.viewmodel.mine;

import com.eb.socialfinance.model.RewardRepository;
import com.eb.socialfinance.model.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new MyReceiptListViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class MyReceiptListViewModel_Factory implements Factory<MyReceiptListViewModel> {
  private final MembersInjector<MyReceiptListViewModel> myReceiptListViewModelMembersInjector;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<RewardRepository> rewardRepositoryProvider;

  public MyReceiptListViewModel_Factory(
      MembersInjector<MyReceiptListViewModel> myReceiptListViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    // These asserts guard construction only when the JVM runs with -ea; without it, a null is
    // stored as given.
    assert myReceiptListViewModelMembersInjector != null;
    this.myReceiptListViewModelMembersInjector = myReceiptListViewModelMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert rewardRepositoryProvider != null;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public MyReceiptListViewModel get() {
    // Arguments are evaluated left to right: the user repository is requested before the reward
    // repository, and the constructor runs before injection.
    return MembersInjectors.injectMembers(
        myReceiptListViewModelMembersInjector,
        new MyReceiptListViewModel(userRepositoryProvider.get(), rewardRepositoryProvider.get()));
  }

  /**
   * Static equivalent of the public constructor, with parameters in the same order.
   */
  public static Factory<MyReceiptListViewModel> create(
      MembersInjector<MyReceiptListViewModel> myReceiptListViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new MyReceiptListViewModel_Factory(
        myReceiptListViewModelMembersInjector,
        userRepositoryProvider,
        rewardRepositoryProvider);
  }
}
