package com.eb.socialfinance.view.home.fragment;

import com.eb.socialfinance.viewmodel.circle.CircleViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CircleFragment.viewModel from its provider.
 */
public final class CircleFragment_MembersInjector implements MembersInjector<CircleFragment> {
  private final Provider<CircleViewModel> viewModelProvider;

  public CircleFragment_MembersInjector(Provider<CircleViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CircleFragment> create(
      Provider<CircleViewModel> viewModelProvider) {
    return new CircleFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CircleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
