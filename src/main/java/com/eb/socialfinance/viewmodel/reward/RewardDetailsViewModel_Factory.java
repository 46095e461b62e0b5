/*
 * Produces RewardDetailsViewModel instances, each built from a RewardRepository and a
 * UserRepository plus member injection. The three collaborators are final and set through the
 * constructor or create. On get(), the reward and user providers are read in that order, the view
 * model is constructed, and the members injector fills its fields before the same object is
 * returned.
 */
package com.eb.socialfinance.viewmodel.reward;

import com.eb.socialfinance.model.RewardRepository;
import com.eb.socialfinance.model.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new RewardDetailsViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class RewardDetailsViewModel_Factory implements Factory<RewardDetailsViewModel> {
  private final MembersInjector<RewardDetailsViewModel> rewardDetailsViewModelMembersInjector;
  /**
   * Listed before the user provider to match the view model constructor's parameter order.
   */
  private final Provider<RewardRepository> rewardRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public RewardDetailsViewModel_Factory(
      MembersInjector<RewardDetailsViewModel> rewardDetailsViewModelMembersInjector,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Enforced only with assertions enabled; in normal runs a null here surfaces as a
    // NullPointerException in get().
    assert rewardDetailsViewModelMembersInjector != null;
    this.rewardDetailsViewModelMembersInjector = rewardDetailsViewModelMembersInjector;
    assert rewardRepositoryProvider != null;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RewardDetailsViewModel get() {
    // Each call builds a new view model; any sharing of repositories between calls comes from the
    // providers, not from this factory.
    return MembersInjectors.injectMembers(
        rewardDetailsViewModelMembersInjector,
        new RewardDetailsViewModel(rewardRepositoryProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<RewardDetailsViewModel> create(
      MembersInjector<RewardDetailsViewModel> rewardDetailsViewModelMembersInjector,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RewardDetailsViewModel_Factory(
        rewardDetailsViewModelMembersInjector,
        rewardRepositoryProvider,
        userRepositoryProvider);
  }
}
