/*
 * Wires BindDataViewModel for dependency injection. The factory holds a members injector and a
 * UserRepository provider, both set once. Each get() builds a new view model from a freshly
 * requested repository and then injects its fields before returning it.
 */
package com.eb.socialfinance.viewmodel.mine;

import com.eb.socialfinance.model.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new BindDataViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class BindDataViewModel_Factory implements Factory<BindDataViewModel> {
  private final MembersInjector<BindDataViewModel> bindDataViewModelMembersInjector;
  private final Provider<UserRepository> userRepositoryProvider;

  public BindDataViewModel_Factory(
      MembersInjector<BindDataViewModel> bindDataViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    assert bindDataViewModelMembersInjector != null;
    this.bindDataViewModelMembersInjector = bindDataViewModelMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BindDataViewModel get() {
    // Whether the UserRepository is shared across calls depends only on the provider passed in;
    // this factory adds no caching of its own.
    return MembersInjectors.injectMembers(
        bindDataViewModelMembersInjector,
        new BindDataViewModel(userRepositoryProvider.get()));
  }

  public static Factory<BindDataViewModel> create(
      MembersInjector<BindDataViewModel> bindDataViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    return new BindDataViewModel_Factory(bindDataViewModelMembersInjector, userRepositoryProvider);
  }
}
