/*
 * Fills a ReceiptComplainActivity's viewModel field through Dagger's MembersInjector contract,
 * using a RewardDetailsViewModel provider, which is the same view model type RewardDetailActivity
 * receives. The provider is kept from construction and read once on each injectMembers call.
 */
package com.eb.socialfinance.view.reward;

import com.eb.socialfinance.viewmodel.reward.RewardDetailsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ReceiptComplainActivity.viewModel from its provider.
 */
public final class ReceiptComplainActivity_MembersInjector
    implements MembersInjector<ReceiptComplainActivity> {
  private final Provider<RewardDetailsViewModel> viewModelProvider;

  public ReceiptComplainActivity_MembersInjector(
      Provider<RewardDetailsViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ReceiptComplainActivity> create(
      Provider<RewardDetailsViewModel> viewModelProvider) {
    return new ReceiptComplainActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ReceiptComplainActivity instance) {
    // A null activity fails here with a NullPointerException before the provider is asked, so no
    // view model is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
