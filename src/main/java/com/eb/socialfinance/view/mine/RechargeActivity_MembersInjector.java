/*
 * Holds a RechargeViewModel provider. When injectMembers is given a RechargeActivity, it stores
 * the provider's result in the activity's viewModel field for later use.
 */
package com.eb.socialfinance.view.mine;

import com.eb.socialfinance.viewmodel.mine.RechargeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets RechargeActivity.viewModel from its provider.
 */
public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  private final Provider<RechargeViewModel> viewModelProvider;

  public RechargeActivity_MembersInjector(Provider<RechargeViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RechargeActivity> create(
      Provider<RechargeViewModel> viewModelProvider) {
    return new RechargeActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs on every call, so injecting the same activity twice replaces the earlier value with
    // whatever the provider returns now.
    instance.viewModel = viewModelProvider.get();
  }
}
