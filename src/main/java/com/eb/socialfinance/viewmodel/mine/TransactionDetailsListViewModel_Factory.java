/*
 * Yields TransactionDetailsListViewModel instances for dependency injection. The factory holds two
 * final references: a members injector and a UserRepository provider. On each get(), it builds a
 * fresh view model around a newly requested repository and then runs member injection, returning
 * the same object the injector received.
 */
package com.eb.socialfinance.viewmodel.mine;

import com.eb.socialfinance.model.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new TransactionDetailsListViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class TransactionDetailsListViewModel_Factory
    implements Factory<TransactionDetailsListViewModel> {
  /**
   * Run on each new view model after its constructor finishes.
   */
  private final MembersInjector<TransactionDetailsListViewModel>
      transactionDetailsListViewModelMembersInjector;
  private final Provider<UserRepository> userRepositoryProvider;

  public TransactionDetailsListViewModel_Factory(
      MembersInjector<TransactionDetailsListViewModel>
          transactionDetailsListViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    // Java assert checks only run with assertions enabled, so these do not reject null in ordinary
    // runs.
    assert transactionDetailsListViewModelMembersInjector != null;
    this.transactionDetailsListViewModelMembersInjector =
        transactionDetailsListViewModelMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TransactionDetailsListViewModel get() {
    // Scoping of the repository belongs to the provider; this factory adds no caching, so each
    // call gives a distinct view model.
    return MembersInjectors.injectMembers(
        transactionDetailsListViewModelMembersInjector,
        new TransactionDetailsListViewModel(userRepositoryProvider.get()));
  }

  public static Factory<TransactionDetailsListViewModel> create(
      MembersInjector<TransactionDetailsListViewModel>
          transactionDetailsListViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    return new TransactionDetailsListViewModel_Factory(
        transactionDetailsListViewModelMembersInjector,
        userRepositoryProvider);
  }
}
