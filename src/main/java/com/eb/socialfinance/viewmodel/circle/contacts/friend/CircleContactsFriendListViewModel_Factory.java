/*
 * Produces CircleContactsFriendListViewModel instances for Dagger. The constructor and create()
 * keep a members injector and an IMRepository provider. Each get() constructs the view model with
 * a fresh provider result and then runs the injector over that new object.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.friend;

import com.eb.socialfinance.model.IMRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new CircleContactsFriendListViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class CircleContactsFriendListViewModel_Factory
    implements Factory<CircleContactsFriendListViewModel> {
  private final MembersInjector<CircleContactsFriendListViewModel>
      circleContactsFriendListViewModelMembersInjector;
  private final Provider<IMRepository> imRepositoryProvider;

  public CircleContactsFriendListViewModel_Factory(
      MembersInjector<CircleContactsFriendListViewModel>
          circleContactsFriendListViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider) {
    assert circleContactsFriendListViewModelMembersInjector != null;
    this.circleContactsFriendListViewModelMembersInjector =
        circleContactsFriendListViewModelMembersInjector;
    assert imRepositoryProvider != null;
    this.imRepositoryProvider = imRepositoryProvider;
  }

  @Override
  public CircleContactsFriendListViewModel get() {
    // Order matters here: the constructor argument comes first, and member injection only sees an
    // already built object, so any injected member is unavailable during construction.
    return MembersInjectors.injectMembers(
        circleContactsFriendListViewModelMembersInjector,
        new CircleContactsFriendListViewModel(imRepositoryProvider.get()));
  }

  public static Factory<CircleContactsFriendListViewModel> create(
      MembersInjector<CircleContactsFriendListViewModel>
          circleContactsFriendListViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider) {
    // Equivalent to the public constructor, with the result typed as Factory.
    return new CircleContactsFriendListViewModel_Factory(
        circleContactsFriendListViewModelMembersInjector,
        imRepositoryProvider);
  }
}
