/*
 * Keeps a MyRewardListViewModel provider. In injectMembers it writes the provider's result into
 * the viewModel field of the given MyRewardFragment; create only wraps the constructor.
 */
package com.eb.socialfinance.view.mine.fragement;

import com.eb.socialfinance.viewmodel.mine.MyRewardListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MyRewardFragment.viewModel from its provider.
 */
public final class MyRewardFragment_MembersInjector implements MembersInjector<MyRewardFragment> {
  private final Provider<MyRewardListViewModel> viewModelProvider;

  public MyRewardFragment_MembersInjector(Provider<MyRewardListViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyRewardFragment> create(
      Provider<MyRewardListViewModel> viewModelProvider) {
    return new MyRewardFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MyRewardFragment instance) {
    // Null input fails with a NullPointerException rather than being ignored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Repeated calls replace the field each time with the provider's current result.
    instance.viewModel = viewModelProvider.get();
  }
}
