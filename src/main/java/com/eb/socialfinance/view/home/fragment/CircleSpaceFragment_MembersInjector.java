package com.eb.socialfinance.view.home.fragment;

import com.eb.socialfinance.viewmodel.circle.space.CircleSpaceListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CircleSpaceFragment.viewModel from its provider.
 */
public final class CircleSpaceFragment_MembersInjector
    implements MembersInjector<CircleSpaceFragment> {
  private final Provider<CircleSpaceListViewModel> viewModelProvider;

  public CircleSpaceFragment_MembersInjector(Provider<CircleSpaceListViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CircleSpaceFragment> create(
      Provider<CircleSpaceListViewModel> viewModelProvider) {
    return new CircleSpaceFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CircleSpaceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
