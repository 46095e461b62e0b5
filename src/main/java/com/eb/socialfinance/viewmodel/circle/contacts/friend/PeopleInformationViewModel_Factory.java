/*
 * Turns an IMRepository provider and a members injector into PeopleInformationViewModel objects.
 * Every get() constructs a new view model from a freshly requested repository, runs the injector
 * over it, and returns that same reference.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.friend;

import com.eb.socialfinance.model.IMRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new PeopleInformationViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class PeopleInformationViewModel_Factory
    implements Factory<PeopleInformationViewModel> {
  private final MembersInjector<PeopleInformationViewModel>
      peopleInformationViewModelMembersInjector;
  /**
   * Queried once per get(), so the number of repository lookups equals the number of view models
   * built.
   */
  private final Provider<IMRepository> imRepositoryProvider;

  public PeopleInformationViewModel_Factory(
      MembersInjector<PeopleInformationViewModel> peopleInformationViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider) {
    // With assertions disabled, a null is stored and the failure first shows up at get().
    assert peopleInformationViewModelMembersInjector != null;
    this.peopleInformationViewModelMembersInjector = peopleInformationViewModelMembersInjector;
    assert imRepositoryProvider != null;
    this.imRepositoryProvider = imRepositoryProvider;
  }

  @Override
  public PeopleInformationViewModel get() {
    // Three get() calls, for example, give three separate view models.
    return MembersInjectors.injectMembers(
        peopleInformationViewModelMembersInjector,
        new PeopleInformationViewModel(imRepositoryProvider.get()));
  }

  public static Factory<PeopleInformationViewModel> create(
      MembersInjector<PeopleInformationViewModel> peopleInformationViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider) {
    return new PeopleInformationViewModel_Factory(
        peopleInformationViewModelMembersInjector,
        imRepositoryProvider);
  }
}
