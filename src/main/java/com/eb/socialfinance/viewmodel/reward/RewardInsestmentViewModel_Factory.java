/*
 * Supplies RewardInsestmentViewModel instances for injection. Each get() builds a new view model
 * around whatever the RewardRepository provider returns at that moment. It then hands the object
 * to the members injector, so field and method injection run after the constructor. Nothing is
 * cached, so two calls give two distinct view models.
 */
package com.eb.socialfinance.viewmodel.reward;

import com.eb.socialfinance.model.RewardRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new RewardInsestmentViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class RewardInsestmentViewModel_Factory implements Factory<RewardInsestmentViewModel> {
  private final MembersInjector<RewardInsestmentViewModel> rewardInsestmentViewModelMembersInjector;
  private final Provider<RewardRepository> rewardRepositoryProvider;

  public RewardInsestmentViewModel_Factory(
      MembersInjector<RewardInsestmentViewModel> rewardInsestmentViewModelMembersInjector,
      Provider<RewardRepository> rewardRepositoryProvider) {
    // These asserts only check anything when Java assertions are enabled; otherwise a null
    // argument is stored as is.
    assert rewardInsestmentViewModelMembersInjector != null;
    this.rewardInsestmentViewModelMembersInjector = rewardInsestmentViewModelMembersInjector;
    assert rewardRepositoryProvider != null;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public RewardInsestmentViewModel get() {
    // The constructor runs first and the members injector works on the finished object, so
    // injected members are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        rewardInsestmentViewModelMembersInjector,
        new RewardInsestmentViewModel(rewardRepositoryProvider.get()));
  }

  /**
   * Static form of the constructor, taking the same two arguments in the same order.
   */
  public static Factory<RewardInsestmentViewModel> create(
      MembersInjector<RewardInsestmentViewModel> rewardInsestmentViewModelMembersInjector,
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new RewardInsestmentViewModel_Factory(
        rewardInsestmentViewModelMembersInjector,
        rewardRepositoryProvider);
  }
}
