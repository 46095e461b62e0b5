/*
 * Creates PutForwardViewModel objects on demand for dependency injection. The factory stores a
 * UserRepository provider and a members injector when it is built. Each get() constructs a new
 * view model around a freshly requested repository and then applies field injection before handing
 * it out.
 */
package com.eb.socialfinance.viewmodel.mine;

import com.eb.socialfinance.model.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new PutForwardViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class PutForwardViewModel_Factory implements Factory<PutForwardViewModel> {
  private final MembersInjector<PutForwardViewModel> putForwardViewModelMembersInjector;
  private final Provider<UserRepository> userRepositoryProvider;

  public PutForwardViewModel_Factory(
      MembersInjector<PutForwardViewModel> putForwardViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    // With assertions disabled, null arguments are accepted silently.
    assert putForwardViewModelMembersInjector != null;
    this.putForwardViewModelMembersInjector = putForwardViewModelMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PutForwardViewModel get() {
    // The constructor receives the repository before injection runs, so injected fields are unset
    // while it executes; injectMembers returns the same instance.
    return MembersInjectors.injectMembers(
        putForwardViewModelMembersInjector,
        new PutForwardViewModel(userRepositoryProvider.get()));
  }

  public static Factory<PutForwardViewModel> create(
      MembersInjector<PutForwardViewModel> putForwardViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    return new PutForwardViewModel_Factory(
        putForwardViewModelMembersInjector,
        userRepositoryProvider);
  }
}
