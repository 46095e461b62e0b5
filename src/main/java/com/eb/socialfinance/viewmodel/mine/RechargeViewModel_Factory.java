/*
 * Builds RechargeViewModel instances from a UserRepository provider and a members injector, both
 * held for the factory's lifetime. On each get(), the provider supplies a repository and the view
 * model is constructed with it. The members injector then completes the object, which is returned
 * as is.
 */
package com.eb.socialfinance.viewmodel.mine;

import com.eb.socialfinance.model.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new RechargeViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class RechargeViewModel_Factory implements Factory<RechargeViewModel> {
  private final MembersInjector<RechargeViewModel> rechargeViewModelMembersInjector;
  private final Provider<UserRepository> userRepositoryProvider;

  public RechargeViewModel_Factory(
      MembersInjector<RechargeViewModel> rechargeViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    // Active only when Java assertions are enabled.
    assert rechargeViewModelMembersInjector != null;
    this.rechargeViewModelMembersInjector = rechargeViewModelMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RechargeViewModel get() {
    // Nothing is cached, so two calls return two distinct view models.
    return MembersInjectors.injectMembers(
        rechargeViewModelMembersInjector,
        new RechargeViewModel(userRepositoryProvider.get()));
  }

  public static Factory<RechargeViewModel> create(
      MembersInjector<RechargeViewModel> rechargeViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    // Same result as calling the public constructor directly.
    return new RechargeViewModel_Factory(rechargeViewModelMembersInjector, userRepositoryProvider);
  }
}
