/*
 * Gives MyInvestmentFragment its MyInvestmentListViewModel. injectMembers asks the stored provider
 * for a value and writes it into the fragment's viewModel field.
 */
package com.eb.socialfinance.view.mine.fragement;

import com.eb.socialfinance.viewmodel.mine.MyInvestmentListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MyInvestmentFragment.viewModel from its provider.
 */
public final class MyInvestmentFragment_MembersInjector
    implements MembersInjector<MyInvestmentFragment> {
  /**
   * The only dependency of this injector. It is final, so it cannot be swapped after construction.
   */
  private final Provider<MyInvestmentListViewModel> viewModelProvider;

  public MyInvestmentFragment_MembersInjector(
      Provider<MyInvestmentListViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyInvestmentFragment> create(
      Provider<MyInvestmentListViewModel> viewModelProvider) {
    return new MyInvestmentFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MyInvestmentFragment instance) {
    // Rejects a null fragment with a NullPointerException before any provider lookup.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
