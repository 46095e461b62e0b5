/*
 * Builds CollectionListViewModel instances for the injection graph. Its two final fields are
 * filled once through the constructor or create. On every get(), the UserRepository provider is
 * queried, the view model is constructed with that repository, and field injection runs on the new
 * object before it is handed back.
 */
package com.eb.socialfinance.viewmodel.mine;

import com.eb.socialfinance.model.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new CollectionListViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class CollectionListViewModel_Factory implements Factory<CollectionListViewModel> {
  private final MembersInjector<CollectionListViewModel> collectionListViewModelMembersInjector;
  private final Provider<UserRepository> userRepositoryProvider;

  public CollectionListViewModel_Factory(
      MembersInjector<CollectionListViewModel> collectionListViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    // Java assert statements are active only under the -ea flag, so in normal runs a null here is
    // not rejected.
    assert collectionListViewModelMembersInjector != null;
    this.collectionListViewModelMembersInjector = collectionListViewModelMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CollectionListViewModel get() {
    // Constructor first, then injectMembers, which returns the same instance; injected fields are
    // therefore unavailable during construction.
    return MembersInjectors.injectMembers(
        collectionListViewModelMembersInjector,
        new CollectionListViewModel(userRepositoryProvider.get()));
  }

  public static Factory<CollectionListViewModel> create(
      MembersInjector<CollectionListViewModel> collectionListViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    return new CollectionListViewModel_Factory(
        collectionListViewModelMembersInjector,
        userRepositoryProvider);
  }
}
