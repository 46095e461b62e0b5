/*
 * Provides CircleSpacePublishViewModel objects by combining constructor and members injection.
 * get() reads an IMRepository and a UserRepository from their providers and constructs the view
 * model with them. It then passes the view model through the members injector, which returns that
 * same instance. The factory holds no other state, so one factory can serve any number of get()
 * calls, each producing a separate view model.
 */
package com.eb.socialfinance.viewmodel.circle.space;

import com.eb.socialfinance.model.IMRepository;
import com.eb.socialfinance.model.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CircleSpacePublishViewModel_Factory
    implements Factory<CircleSpacePublishViewModel> {
  /**
   * Kept for the lifetime of the factory and reused on every instance it builds.
   */
  private final MembersInjector<CircleSpacePublishViewModel>
      circleSpacePublishViewModelMembersInjector;
  private final Provider<IMRepository> imRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public CircleSpacePublishViewModel_Factory(
      MembersInjector<CircleSpacePublishViewModel>
          circleSpacePublishViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    assert circleSpacePublishViewModelMembersInjector != null;
    this.circleSpacePublishViewModelMembersInjector =
        circleSpacePublishViewModelMembersInjector;
    assert imRepositoryProvider != null;
    this.imRepositoryProvider = imRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CircleSpacePublishViewModel get() {
    return MembersInjectors.injectMembers(
        circleSpacePublishViewModelMembersInjector,
        new CircleSpacePublishViewModel(
            imRepositoryProvider.get(), userRepositoryProvider.get()));
  }

  /**
   * Convenience builder with the same argument order as the constructor; it performs no caching,
   * so each call yields a new factory.
   */
  public static Factory<CircleSpacePublishViewModel> create(
      MembersInjector<CircleSpacePublishViewModel>
          circleSpacePublishViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CircleSpacePublishViewModel_Factory(
        circleSpacePublishViewModelMembersInjector,
        imRepositoryProvider,
        userRepositoryProvider);
  }
}
