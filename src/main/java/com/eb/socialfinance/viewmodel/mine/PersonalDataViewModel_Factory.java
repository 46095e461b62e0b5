/*
 * Supplies PersonalDataViewModel objects. The factory keeps a members injector and a
 * UserRepository provider, both set through the constructor or create. Each get() requests a
 * repository, constructs the view model with it, and then lets the members injector populate its
 * remaining fields.
 */
package com.eb.socialfinance.viewmodel.mine;

import com.eb.socialfinance.model.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new PersonalDataViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class PersonalDataViewModel_Factory implements Factory<PersonalDataViewModel> {
  private final MembersInjector<PersonalDataViewModel> personalDataViewModelMembersInjector;
  private final Provider<UserRepository> userRepositoryProvider;

  public PersonalDataViewModel_Factory(
      MembersInjector<PersonalDataViewModel> personalDataViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    // These assert lines do nothing unless the JVM runs with -ea, so callers must not pass null.
    assert personalDataViewModelMembersInjector != null;
    this.personalDataViewModelMembersInjector = personalDataViewModelMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PersonalDataViewModel get() {
    // A new object is built each time; whether the repository is shared depends on the provider
    // alone.
    return MembersInjectors.injectMembers(
        personalDataViewModelMembersInjector,
        new PersonalDataViewModel(userRepositoryProvider.get()));
  }

  public static Factory<PersonalDataViewModel> create(
      MembersInjector<PersonalDataViewModel> personalDataViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    return new PersonalDataViewModel_Factory(
        personalDataViewModelMembersInjector,
        userRepositoryProvider);
  }
}
