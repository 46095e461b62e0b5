/*
 * Injects a RewardHunterListViewModel into RewardHunterListActivity through Dagger's
 * MembersInjector contract. The provider is fixed at construction, and each injectMembers call
 * reads it once and overwrites the activity's viewModel field.
 */
package com.eb.socialfinance.view.reward;

import com.eb.socialfinance.viewmodel.reward.RewardHunterListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets RewardHunterListActivity.viewModel from its provider.
 */
public final class RewardHunterListActivity_MembersInjector
    implements MembersInjector<RewardHunterListActivity> {
  private final Provider<RewardHunterListViewModel> viewModelProvider;

  public RewardHunterListActivity_MembersInjector(
      Provider<RewardHunterListViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RewardHunterListActivity> create(
      Provider<RewardHunterListViewModel> viewModelProvider) {
    return new RewardHunterListActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RewardHunterListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calling this again on the same activity replaces the earlier view model with whatever the
    // provider returns now.
    instance.viewModel = viewModelProvider.get();
  }
}
