/*
 * Builds PeopleInformationMoreViewModel instances in two steps per get() call. First the
 * constructor receives a repository obtained from the IMRepository provider; then the stored
 * members injector performs the remaining injection on that object. Both dependencies are final
 * fields set once in the constructor, so one factory can serve any number of requests.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.friend;

import com.eb.socialfinance.model.IMRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new PeopleInformationMoreViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class PeopleInformationMoreViewModel_Factory
    implements Factory<PeopleInformationMoreViewModel> {
  /**
   * Applies injection that the constructor does not cover; it runs after construction, never
   * before.
   */
  private final MembersInjector<PeopleInformationMoreViewModel>
      peopleInformationMoreViewModelMembersInjector;
  private final Provider<IMRepository> imRepositoryProvider;

  public PeopleInformationMoreViewModel_Factory(
      MembersInjector<PeopleInformationMoreViewModel> peopleInformationMoreViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider) {
    assert peopleInformationMoreViewModelMembersInjector != null;
    this.peopleInformationMoreViewModelMembersInjector =
        peopleInformationMoreViewModelMembersInjector;
    assert imRepositoryProvider != null;
    this.imRepositoryProvider = imRepositoryProvider;
  }

  @Override
  public PeopleInformationMoreViewModel get() {
    return MembersInjectors.injectMembers(
        peopleInformationMoreViewModelMembersInjector,
        new PeopleInformationMoreViewModel(imRepositoryProvider.get()));
  }

  /**
   * Each call builds a separate factory around the same two providers passed in.
   */
  public static Factory<PeopleInformationMoreViewModel> create(
      MembersInjector<PeopleInformationMoreViewModel> peopleInformationMoreViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider) {
    return new PeopleInformationMoreViewModel_Factory(
        peopleInformationMoreViewModelMembersInjector,
        imRepositoryProvider);
  }
}
