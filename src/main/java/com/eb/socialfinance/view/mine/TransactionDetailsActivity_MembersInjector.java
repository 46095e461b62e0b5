/*
 * Injects TransactionDetailsActivity by setting its viewModel field, typed as
 * TransactionDetailsListViewModel, from the stored provider each time injectMembers is called. The
 * provider itself is fixed once the injector is built.
 */
package com.eb.socialfinance.view.mine;

import com.eb.socialfinance.viewmodel.mine.TransactionDetailsListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets TransactionDetailsActivity.viewModel from its provider.
 */
public final class TransactionDetailsActivity_MembersInjector
    implements MembersInjector<TransactionDetailsActivity> {
  private final Provider<TransactionDetailsListViewModel> viewModelProvider;

  public TransactionDetailsActivity_MembersInjector(
      Provider<TransactionDetailsListViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TransactionDetailsActivity> create(
      Provider<TransactionDetailsListViewModel> viewModelProvider) {
    return new TransactionDetailsActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TransactionDetailsActivity instance) {
    // Null is rejected up front with a NullPointerException, so no view model is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
