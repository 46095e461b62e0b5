/*
 * Produces a fresh RegisterViewModel on every get(). It takes a repository from the stored
 * provider, hands it to the constructor and then passes the object through the members injector.
 * The two dependencies are fixed at construction and never replaced.
 */
package com.eb.socialfinance.viewmodel.login;

import com.eb.socialfinance.model.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new RegisterViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final MembersInjector<RegisterViewModel> registerViewModelMembersInjector;
  private final Provider<UserRepository> userRepositoryProvider;

  public RegisterViewModel_Factory(
      MembersInjector<RegisterViewModel> registerViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    assert registerViewModelMembersInjector != null;
    this.registerViewModelMembersInjector = registerViewModelMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RegisterViewModel get() {
    // The order matters: the repository is fetched, the object is built, and only then are member
    // fields injected, so the constructor cannot rely on injected fields.
    return MembersInjectors.injectMembers(
        registerViewModelMembersInjector,
        new RegisterViewModel(userRepositoryProvider.get()));
  }

  public static Factory<RegisterViewModel> create(
      MembersInjector<RegisterViewModel> registerViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    // Static entry point that behaves exactly like the public constructor.
    return new RegisterViewModel_Factory(registerViewModelMembersInjector, userRepositoryProvider);
  }
}
