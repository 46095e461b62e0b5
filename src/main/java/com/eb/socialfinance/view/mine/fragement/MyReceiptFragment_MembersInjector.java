/*
 * Sets MyReceiptFragment's lateinit viewModel from a stored MyReceiptListViewModel provider. The
 * fragment needs that value before its adapter, state and loading code touch viewModel.
 */
package com.eb.socialfinance.view.mine.fragement;

import com.eb.socialfinance.viewmodel.mine.MyReceiptListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MyReceiptFragment.viewModel from its provider.
 */
public final class MyReceiptFragment_MembersInjector implements MembersInjector<MyReceiptFragment> {
  private final Provider<MyReceiptListViewModel> viewModelProvider;

  public MyReceiptFragment_MembersInjector(Provider<MyReceiptListViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyReceiptFragment> create(
      Provider<MyReceiptListViewModel> viewModelProvider) {
    return new MyReceiptFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MyReceiptFragment instance) {
    // A null fragment throws a NullPointerException and leaves the provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns on every call, replacing any earlier view model.
    instance.viewModel = viewModelProvider.get();
  }
}
