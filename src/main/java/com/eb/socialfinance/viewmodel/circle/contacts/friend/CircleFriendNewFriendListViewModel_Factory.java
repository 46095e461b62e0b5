/*
 * Creates a CircleFriendNewFriendListViewModel on each get() for Dagger, in two steps. An
 * IMRepository from imRepositoryProvider is passed to the constructor, and the stored members
 * injector then fills the rest of the new object. The factory keeps no instance between calls.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.friend;

import com.eb.socialfinance.model.IMRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new CircleFriendNewFriendListViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class CircleFriendNewFriendListViewModel_Factory
    implements Factory<CircleFriendNewFriendListViewModel> {
  private final MembersInjector<CircleFriendNewFriendListViewModel>
      circleFriendNewFriendListViewModelMembersInjector;
  private final Provider<IMRepository> imRepositoryProvider;

  public CircleFriendNewFriendListViewModel_Factory(
      MembersInjector<CircleFriendNewFriendListViewModel>
          circleFriendNewFriendListViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider) {
    // These asserts fire only when Java assertions are enabled, so with them off a null injector
    // or provider is accepted here and the problem appears on the first get() instead.
    assert circleFriendNewFriendListViewModelMembersInjector != null;
    this.circleFriendNewFriendListViewModelMembersInjector =
        circleFriendNewFriendListViewModelMembersInjector;
    assert imRepositoryProvider != null;
    this.imRepositoryProvider = imRepositoryProvider;
  }

  @Override
  public CircleFriendNewFriendListViewModel get() {
    // A failure from the provider or the injector propagates out of get(), and no view model is
    // returned.
    return MembersInjectors.injectMembers(
        circleFriendNewFriendListViewModelMembersInjector,
        new CircleFriendNewFriendListViewModel(imRepositoryProvider.get()));
  }

  public static Factory<CircleFriendNewFriendListViewModel> create(
      MembersInjector<CircleFriendNewFriendListViewModel>
          circleFriendNewFriendListViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider) {
    return new CircleFriendNewFriendListViewModel_Factory(
        circleFriendNewFriendListViewModelMembersInjector,
        imRepositoryProvider);
  }
}
