/*
 * Creates WalletViewModel objects on demand. A UserRepository provider and a members injector are
 * captured once. Each get() obtains a repository, passes it to the constructor and then injects
 * the view model's fields, returning a new instance every time.
 */
package com.eb.socialfinance.viewmodel.mine;

import com.eb.socialfinance.model.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new WalletViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final MembersInjector<WalletViewModel> walletViewModelMembersInjector;
  private final Provider<UserRepository> userRepositoryProvider;

  public WalletViewModel_Factory(
      MembersInjector<WalletViewModel> walletViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    // Without the -ea flag these asserts are skipped and null values are stored as given.
    assert walletViewModelMembersInjector != null;
    this.walletViewModelMembersInjector = walletViewModelMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WalletViewModel get() {
    // Construction comes before injection, so injected fields are not yet set inside the
    // constructor.
    return MembersInjectors.injectMembers(
        walletViewModelMembersInjector,
        new WalletViewModel(userRepositoryProvider.get()));
  }

  public static Factory<WalletViewModel> create(
      MembersInjector<WalletViewModel> walletViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    return new WalletViewModel_Factory(walletViewModelMembersInjector, userRepositoryProvider);
  }
}
