/*
 * Supplies Dagger with a new CheckNearbyPeopleListViewModel per get(). Each call asks
 * imRepositoryProvider for an IMRepository, constructs the view model with it, and then hands the
 * new object to the stored members injector before returning it. It takes the same IMRepository
 * dependency type as the other friend factories in this package.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.friend;

import com.eb.socialfinance.model.IMRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new CheckNearbyPeopleListViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class CheckNearbyPeopleListViewModel_Factory
    implements Factory<CheckNearbyPeopleListViewModel> {
  private final MembersInjector<CheckNearbyPeopleListViewModel>
      checkNearbyPeopleListViewModelMembersInjector;
  private final Provider<IMRepository> imRepositoryProvider;

  public CheckNearbyPeopleListViewModel_Factory(
      MembersInjector<CheckNearbyPeopleListViewModel> checkNearbyPeopleListViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider) {
    assert checkNearbyPeopleListViewModelMembersInjector != null;
    this.checkNearbyPeopleListViewModelMembersInjector =
        checkNearbyPeopleListViewModelMembersInjector;
    assert imRepositoryProvider != null;
    this.imRepositoryProvider = imRepositoryProvider;
  }

  @Override
  public CheckNearbyPeopleListViewModel get() {
    // The repository is fetched on every call, so whether view models share one IMRepository
    // depends on how that provider is bound.
    return MembersInjectors.injectMembers(
        checkNearbyPeopleListViewModelMembersInjector,
        new CheckNearbyPeopleListViewModel(imRepositoryProvider.get()));
  }

  public static Factory<CheckNearbyPeopleListViewModel> create(
      MembersInjector<CheckNearbyPeopleListViewModel> checkNearbyPeopleListViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider) {
    return new CheckNearbyPeopleListViewModel_Factory(
        checkNearbyPeopleListViewModelMembersInjector,
        imRepositoryProvider);
  }
}
