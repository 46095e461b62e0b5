/*
 * Sets RewardInvestmentActivity's viewModel from a RewardInsestmentViewModel provider through
 * Dagger's MembersInjector contract. create() only wraps the constructor, and the single
 * injectMembers method performs one field assignment per call.
 */
package com.eb.socialfinance.view.reward;

import com.eb.socialfinance.viewmodel.reward.RewardInsestmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets RewardInvestmentActivity.viewModel from its provider.
 */
public final class RewardInvestmentActivity_MembersInjector
    implements MembersInjector<RewardInvestmentActivity> {
  private final Provider<RewardInsestmentViewModel> viewModelProvider;

  public RewardInvestmentActivity_MembersInjector(
      Provider<RewardInsestmentViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RewardInvestmentActivity> create(
      Provider<RewardInsestmentViewModel> viewModelProvider) {
    return new RewardInvestmentActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RewardInvestmentActivity instance) {
    // Rejecting null first keeps the provider from being asked for a view model that would have
    // nowhere to go.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
