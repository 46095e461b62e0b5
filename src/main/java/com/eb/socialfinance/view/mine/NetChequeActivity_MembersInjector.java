/*
 * Gives NetChequeActivity its NetChequeViewModel. create and the constructor keep the provider,
 * and injectMembers writes one value from it into viewModel.
 */
package com.eb.socialfinance.view.mine;

import com.eb.socialfinance.viewmodel.mine.NetChequeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets NetChequeActivity.viewModel from its provider.
 */
public final class NetChequeActivity_MembersInjector implements MembersInjector<NetChequeActivity> {
  private final Provider<NetChequeViewModel> viewModelProvider;

  public NetChequeActivity_MembersInjector(Provider<NetChequeViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NetChequeActivity> create(
      Provider<NetChequeViewModel> viewModelProvider) {
    return new NetChequeActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(NetChequeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // NetChequeTransactionDetailsActivity's injector supplies the same view model type.
    instance.viewModel = viewModelProvider.get();
  }
}
