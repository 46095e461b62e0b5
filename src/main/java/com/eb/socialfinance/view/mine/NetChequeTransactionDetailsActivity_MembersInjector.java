/*
 * Gives NetChequeTransactionDetailsActivity a NetChequeViewModel. The provider is stored once, and
 * each injectMembers call assigns one value from it to the activity's viewModel field.
 */
package com.eb.socialfinance.view.mine;

import com.eb.socialfinance.viewmodel.mine.NetChequeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets NetChequeTransactionDetailsActivity.viewModel from its provider.
 */
public final class NetChequeTransactionDetailsActivity_MembersInjector
    implements MembersInjector<NetChequeTransactionDetailsActivity> {
  private final Provider<NetChequeViewModel> viewModelProvider;

  public NetChequeTransactionDetailsActivity_MembersInjector(
      Provider<NetChequeViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider fails at
    // injection.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NetChequeTransactionDetailsActivity> create(
      Provider<NetChequeViewModel> viewModelProvider) {
    return new NetChequeTransactionDetailsActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(NetChequeTransactionDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get per injection, with no reuse of earlier results.
    instance.viewModel = viewModelProvider.get();
  }
}
