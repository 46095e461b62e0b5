/*
 * Builds a CircleViewModel for Dagger on every get(). It takes a UserRepository from its provider,
 * passes it to the constructor, then runs the members injector over the new object before
 * returning it. create() and the constructor only store the two collaborators.
 */
package com.eb.socialfinance.viewmodel.circle;

import com.eb.socialfinance.model.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new CircleViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class CircleViewModel_Factory implements Factory<CircleViewModel> {
  private final MembersInjector<CircleViewModel> circleViewModelMembersInjector;
  private final Provider<UserRepository> userRepositoryProvider;

  public CircleViewModel_Factory(
      MembersInjector<CircleViewModel> circleViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    assert circleViewModelMembersInjector != null;
    this.circleViewModelMembersInjector = circleViewModelMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CircleViewModel get() {
    // Constructor injection happens before member injection, so anything the injector sets is not
    // yet present while the CircleViewModel constructor runs.
    return MembersInjectors.injectMembers(
        circleViewModelMembersInjector,
        new CircleViewModel(userRepositoryProvider.get()));
  }

  public static Factory<CircleViewModel> create(
      MembersInjector<CircleViewModel> circleViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    return new CircleViewModel_Factory(circleViewModelMembersInjector, userRepositoryProvider);
  }
}
