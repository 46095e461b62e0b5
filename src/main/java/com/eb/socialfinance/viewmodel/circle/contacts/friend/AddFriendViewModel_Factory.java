/*
 * Builds a fresh AddFriendViewModel for Dagger on each get(). An IMRepository taken from
 * imRepositoryProvider goes to the constructor, and the stored members injector then completes the
 * object. The factory keeps no instance, so two get() calls yield two view models.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.friend;

import com.eb.socialfinance.model.IMRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new AddFriendViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class AddFriendViewModel_Factory implements Factory<AddFriendViewModel> {
  private final MembersInjector<AddFriendViewModel> addFriendViewModelMembersInjector;
  private final Provider<IMRepository> imRepositoryProvider;

  public AddFriendViewModel_Factory(
      MembersInjector<AddFriendViewModel> addFriendViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider) {
    // Both asserts run only with Java assertions enabled, so otherwise a null provider is stored
    // and fails on the first get().
    assert addFriendViewModelMembersInjector != null;
    this.addFriendViewModelMembersInjector = addFriendViewModelMembersInjector;
    assert imRepositoryProvider != null;
    this.imRepositoryProvider = imRepositoryProvider;
  }

  @Override
  public AddFriendViewModel get() {
    return MembersInjectors.injectMembers(
        addFriendViewModelMembersInjector,
        new AddFriendViewModel(imRepositoryProvider.get()));
  }

  public static Factory<AddFriendViewModel> create(
      MembersInjector<AddFriendViewModel> addFriendViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider) {
    // Static form of the constructor, returning the object typed as Factory.
    return new AddFriendViewModel_Factory(addFriendViewModelMembersInjector, imRepositoryProvider);
  }
}
