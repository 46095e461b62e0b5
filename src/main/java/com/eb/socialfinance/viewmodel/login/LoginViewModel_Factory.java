/*
 * Creates LoginViewModel objects on demand. A UserRepository provider and a members injector are
 * kept for the factory's whole lifetime. Each get() asks the provider for a repository, passes it
 * to the constructor and then fills the remaining injectable fields.
 */
package com.eb.socialfinance.viewmodel.login;

import com.eb.socialfinance.model.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new LoginViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final MembersInjector<LoginViewModel> loginViewModelMembersInjector;
  private final Provider<UserRepository> userRepositoryProvider;

  public LoginViewModel_Factory(
      MembersInjector<LoginViewModel> loginViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    // With assertions disabled these checks are skipped, so a null provider is stored here and
    // shows up only as a NullPointerException when get() calls it.
    assert loginViewModelMembersInjector != null;
    this.loginViewModelMembersInjector = loginViewModelMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    return MembersInjectors.injectMembers(
        loginViewModelMembersInjector,
        new LoginViewModel(userRepositoryProvider.get()));
  }

  public static Factory<LoginViewModel> create(
      MembersInjector<LoginViewModel> loginViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginViewModel_Factory(loginViewModelMembersInjector, userRepositoryProvider);
  }
}
