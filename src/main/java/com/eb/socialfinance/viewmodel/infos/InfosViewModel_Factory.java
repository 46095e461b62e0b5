/*
 * Supplies InfosViewModel instances backed by a UserRepository. Each get() call requests a
 * repository from the provider and constructs a new view model with it. It runs the members
 * injector over that object before returning it, so the factory itself keeps no view model state.
 */
package com.eb.socialfinance.viewmodel.infos;

import com.eb.socialfinance.model.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new InfosViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class InfosViewModel_Factory implements Factory<InfosViewModel> {
  private final MembersInjector<InfosViewModel> infosViewModelMembersInjector;
  private final Provider<UserRepository> userRepositoryProvider;

  public InfosViewModel_Factory(
      MembersInjector<InfosViewModel> infosViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    // Non-null is asserted, which only takes effect with assertions enabled.
    assert infosViewModelMembersInjector != null;
    this.infosViewModelMembersInjector = infosViewModelMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public InfosViewModel get() {
    // Returns the constructed object itself, after injection has finished.
    return MembersInjectors.injectMembers(
        infosViewModelMembersInjector,
        new InfosViewModel(userRepositoryProvider.get()));
  }

  public static Factory<InfosViewModel> create(
      MembersInjector<InfosViewModel> infosViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    return new InfosViewModel_Factory(infosViewModelMembersInjector, userRepositoryProvider);
  }
}
