/*
 * Assembles MineViewModel objects from two repository providers plus a members injector, all
 * captured once at construction. Each get() requests an IMRepository and a UserRepository,
 * constructs the view model with them in that order, and then performs field injection on the
 * result. A new view model is produced on every call.
 */
package com.eb.socialfinance.viewmodel.mine;

import com.eb.socialfinance.model.IMRepository;
import com.eb.socialfinance.model.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new MineViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final MembersInjector<MineViewModel> mineViewModelMembersInjector;
  /**
   * Passed first to the MineViewModel constructor; the argument order must match the constructor's
   * parameters.
   */
  private final Provider<IMRepository> imRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public MineViewModel_Factory(
      MembersInjector<MineViewModel> mineViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    assert mineViewModelMembersInjector != null;
    this.mineViewModelMembersInjector = mineViewModelMembersInjector;
    assert imRepositoryProvider != null;
    this.imRepositoryProvider = imRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MineViewModel get() {
    // Java evaluates arguments left to right, so the IMRepository provider is called before the
    // UserRepository provider, and both run before any member injection.
    return MembersInjectors.injectMembers(
        mineViewModelMembersInjector,
        new MineViewModel(imRepositoryProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<MineViewModel> create(
      MembersInjector<MineViewModel> mineViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MineViewModel_Factory(
        mineViewModelMembersInjector,
        imRepositoryProvider,
        userRepositoryProvider);
  }
}
