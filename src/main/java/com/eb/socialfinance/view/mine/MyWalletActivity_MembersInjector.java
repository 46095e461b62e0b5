/*
 * Gives MyWalletActivity its WalletViewModel. The stored provider is queried on each injectMembers
 * call, and the result goes into viewModel.
 */
package com.eb.socialfinance.view.mine;

import com.eb.socialfinance.viewmodel.mine.WalletViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MyWalletActivity.viewModel from its provider.
 */
public final class MyWalletActivity_MembersInjector implements MembersInjector<MyWalletActivity> {
  private final Provider<WalletViewModel> viewModelProvider;

  public MyWalletActivity_MembersInjector(Provider<WalletViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyWalletActivity> create(
      Provider<WalletViewModel> viewModelProvider) {
    return new MyWalletActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MyWalletActivity instance) {
    // A null activity is rejected before any assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
