/*
 * Produces LocalRecommendedListViewModel objects. get() asks the IMRepository provider for a
 * repository, constructs the view model with it, and hands the new instance to the members
 * injector. The injector completes field and method injection before the same reference is
 * returned. The two collaborators are fixed at construction and shared by all later get() calls.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.friend;

import com.eb.socialfinance.model.IMRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new LocalRecommendedListViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class LocalRecommendedListViewModel_Factory
    implements Factory<LocalRecommendedListViewModel> {
  private final MembersInjector<LocalRecommendedListViewModel>
      localRecommendedListViewModelMembersInjector;
  private final Provider<IMRepository> imRepositoryProvider;

  public LocalRecommendedListViewModel_Factory(
      MembersInjector<LocalRecommendedListViewModel> localRecommendedListViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider) {
    // A null argument passes through unnoticed here when assertions are off.
    assert localRecommendedListViewModelMembersInjector != null;
    this.localRecommendedListViewModelMembersInjector =
        localRecommendedListViewModelMembersInjector;
    assert imRepositoryProvider != null;
    this.imRepositoryProvider = imRepositoryProvider;
  }

  @Override
  public LocalRecommendedListViewModel get() {
    // Two calls to get() yield two distinct view models.
    return MembersInjectors.injectMembers(
        localRecommendedListViewModelMembersInjector,
        new LocalRecommendedListViewModel(imRepositoryProvider.get()));
  }

  public static Factory<LocalRecommendedListViewModel> create(
      MembersInjector<LocalRecommendedListViewModel> localRecommendedListViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider) {
    return new LocalRecommendedListViewModel_Factory(
        localRecommendedListViewModelMembersInjector,
        imRepositoryProvider);
  }
}
