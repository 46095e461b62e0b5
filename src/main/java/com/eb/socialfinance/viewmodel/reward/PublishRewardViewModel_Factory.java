/*
 * Assembles PublishRewardViewModel objects from a RewardRepository provider, a UserRepository
 * provider and a members injector, all set once at construction. Every get() requests both
 * repositories, reward first, then constructs the view model and passes it through member
 * injection, returning that same object. Each call produces a new instance.
 */
package com.eb.socialfinance.viewmodel.reward;

import com.eb.socialfinance.model.RewardRepository;
import com.eb.socialfinance.model.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new PublishRewardViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class PublishRewardViewModel_Factory implements Factory<PublishRewardViewModel> {
  private final MembersInjector<PublishRewardViewModel> publishRewardViewModelMembersInjector;
  /**
   * Passed as the first constructor argument, ahead of the user repository, which is the reverse
   * of the order used by the mine list factories.
   */
  private final Provider<RewardRepository> rewardRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public PublishRewardViewModel_Factory(
      MembersInjector<PublishRewardViewModel> publishRewardViewModelMembersInjector,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts apply only when Java assertions are enabled; otherwise a null is accepted and
    // fails later on use.
    assert publishRewardViewModelMembersInjector != null;
    this.publishRewardViewModelMembersInjector = publishRewardViewModelMembersInjector;
    assert rewardRepositoryProvider != null;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PublishRewardViewModel get() {
    // Left-to-right evaluation calls the reward provider before the user provider, and both run
    // before injectMembers, so the constructor sees only the two repositories.
    return MembersInjectors.injectMembers(
        publishRewardViewModelMembersInjector,
        new PublishRewardViewModel(rewardRepositoryProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<PublishRewardViewModel> create(
      MembersInjector<PublishRewardViewModel> publishRewardViewModelMembersInjector,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PublishRewardViewModel_Factory(
        publishRewardViewModelMembersInjector,
        rewardRepositoryProvider,
        userRepositoryProvider);
  }
}
