/*
 * Gives RewardFragment its RewardListViewModel. The stored provider is queried once per
 * injectMembers call, and its result replaces whatever viewModel held before.
 */
package com.eb.socialfinance.view.home.fragment;

import com.eb.socialfinance.viewmodel.reward.RewardListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets RewardFragment.viewModel from its provider.
 */
public final class RewardFragment_MembersInjector implements MembersInjector<RewardFragment> {
  private final Provider<RewardListViewModel> viewModelProvider;

  public RewardFragment_MembersInjector(Provider<RewardListViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled; without them a null provider is accepted
    // here.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RewardFragment> create(
      Provider<RewardListViewModel> viewModelProvider) {
    return new RewardFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RewardFragment instance) {
    // A null target is rejected before the provider is touched, so get is never called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
