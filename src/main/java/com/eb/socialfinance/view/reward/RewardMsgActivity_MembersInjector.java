/*
 * Binds a RewardMsgListViewModel to RewardMsgActivity through Dagger's MembersInjector contract.
 * The provider kept at construction is read once per injectMembers call, and the result is written
 * to the activity's viewModel field.
 */
package com.eb.socialfinance.view.reward;

import com.eb.socialfinance.viewmodel.reward.RewardMsgListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets RewardMsgActivity.viewModel from its provider.
 */
public final class RewardMsgActivity_MembersInjector implements MembersInjector<RewardMsgActivity> {
  private final Provider<RewardMsgListViewModel> viewModelProvider;

  public RewardMsgActivity_MembersInjector(Provider<RewardMsgListViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Returns the same object the constructor would build, typed as the MembersInjector interface.
   */
  public static MembersInjector<RewardMsgActivity> create(
      Provider<RewardMsgListViewModel> viewModelProvider) {
    return new RewardMsgActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RewardMsgActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
