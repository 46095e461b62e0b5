/*
 * Creates a fresh GroupManagementListViewModel on every get() call and keeps nothing between
 * calls. The IMRepository is whatever instance its provider yields at that moment. The stored
 * members injector then fills the object's injectable fields and methods, and that same object is
 * returned.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.friend;

import com.eb.socialfinance.model.IMRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new GroupManagementListViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class GroupManagementListViewModel_Factory
    implements Factory<GroupManagementListViewModel> {
  private final MembersInjector<GroupManagementListViewModel>
      groupManagementListViewModelMembersInjector;
  /**
   * Only read inside get(), so building the factory does not yet resolve an IMRepository.
   */
  private final Provider<IMRepository> imRepositoryProvider;

  public GroupManagementListViewModel_Factory(
      MembersInjector<GroupManagementListViewModel> groupManagementListViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider) {
    assert groupManagementListViewModelMembersInjector != null;
    this.groupManagementListViewModelMembersInjector = groupManagementListViewModelMembersInjector;
    assert imRepositoryProvider != null;
    this.imRepositoryProvider = imRepositoryProvider;
  }

  @Override
  public GroupManagementListViewModel get() {
    return MembersInjectors.injectMembers(
        groupManagementListViewModelMembersInjector,
        new GroupManagementListViewModel(imRepositoryProvider.get()));
  }

  /**
   * Static shortcut taking the same arguments as the constructor and applying the same checks; the
   * result is typed as the Factory interface.
   */
  public static Factory<GroupManagementListViewModel> create(
      MembersInjector<GroupManagementListViewModel> groupManagementListViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider) {
    return new GroupManagementListViewModel_Factory(
        groupManagementListViewModelMembersInjector,
        imRepositoryProvider);
  }
}
