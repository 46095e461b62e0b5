/*
 * Supplies FriendSettingViewModel instances to the dependency graph. Each get() takes an
 * IMRepository from its provider and passes it to the view model's constructor. It then runs the
 * members injector on the new object before returning it, so no instance is ever cached or reused
 * here.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.friend;

import com.eb.socialfinance.model.IMRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new FriendSettingViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class FriendSettingViewModel_Factory implements Factory<FriendSettingViewModel> {
  private final MembersInjector<FriendSettingViewModel> friendSettingViewModelMembersInjector;
  private final Provider<IMRepository> imRepositoryProvider;

  public FriendSettingViewModel_Factory(
      MembersInjector<FriendSettingViewModel> friendSettingViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider) {
    // The null checks are Java assertions, so they only run when the JVM enables assertions.
    assert friendSettingViewModelMembersInjector != null;
    this.friendSettingViewModelMembersInjector = friendSettingViewModelMembersInjector;
    assert imRepositoryProvider != null;
    this.imRepositoryProvider = imRepositoryProvider;
  }

  @Override
  public FriendSettingViewModel get() {
    // Constructor injection happens first and member injection second, so injected fields are
    // still unset while the constructor runs.
    return MembersInjectors.injectMembers(
        friendSettingViewModelMembersInjector,
        new FriendSettingViewModel(imRepositoryProvider.get()));
  }

  public static Factory<FriendSettingViewModel> create(
      MembersInjector<FriendSettingViewModel> friendSettingViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider) {
    return new FriendSettingViewModel_Factory(
        friendSettingViewModelMembersInjector,
        imRepositoryProvider);
  }
}
