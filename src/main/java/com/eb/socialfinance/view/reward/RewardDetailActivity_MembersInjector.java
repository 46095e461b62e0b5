/*
 * Supplies RewardDetailActivity's viewModel through Dagger's MembersInjector contract. The static
 * create() and the constructor both just keep the RewardDetailsViewModel provider, and nothing
 * reaches the activity until injectMembers runs.
 */
package com.eb.socialfinance.view.reward;

import com.eb.socialfinance.viewmodel.reward.RewardDetailsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets RewardDetailActivity.viewModel from its provider.
 */
public final class RewardDetailActivity_MembersInjector
    implements MembersInjector<RewardDetailActivity> {
  private final Provider<RewardDetailsViewModel> viewModelProvider;

  public RewardDetailActivity_MembersInjector(Provider<RewardDetailsViewModel> viewModelProvider) {
    // The assert is checked only when Java assertions are enabled, so otherwise a null provider is
    // stored and fails at the first injectMembers call.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RewardDetailActivity> create(
      Provider<RewardDetailsViewModel> viewModelProvider) {
    return new RewardDetailActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RewardDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
