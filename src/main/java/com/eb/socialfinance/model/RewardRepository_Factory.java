/*
 * Produces a new RewardRepository on each get() call, wrapping whatever the RewardService provider
 * returns at that moment. create() is a static shorthand for the constructor.
 */
package com.eb.socialfinance.model;

import com.eb.socialfinance.model.remote.api.RewardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardRepository_Factory implements Factory<RewardRepository> {
  private final Provider<RewardService> rewardServiceProvider;

  public RewardRepository_Factory(Provider<RewardService> rewardServiceProvider) {
    // Enforced only with assertions on; otherwise a null provider surfaces as a
    // NullPointerException in get().
    assert rewardServiceProvider != null;
    this.rewardServiceProvider = rewardServiceProvider;
  }

  @Override
  public RewardRepository get() {
    return new RewardRepository(rewardServiceProvider.get());
  }

  public static Factory<RewardRepository> create(Provider<RewardService> rewardServiceProvider) {
    return new RewardRepository_Factory(rewardServiceProvider);
  }
}
