/*
 * Gives a HomeActivity its HomeViewModel by storing a provider and, on each injectMembers call,
 * copying one get() result into the activity after a null check.
 */
package com.eb.socialfinance.view.home;

import com.eb.socialfinance.viewmodel.common.HomeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets HomeActivity.viewModel from its provider.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomeViewModel> viewModelProvider;

  public HomeActivity_MembersInjector(Provider<HomeViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Returns the same object as the constructor, typed as the interface.
   */
  public static MembersInjector<HomeActivity> create(Provider<HomeViewModel> viewModelProvider) {
    return new HomeActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Replaces any earlier viewModel with the provider's current value.
    instance.viewModel = viewModelProvider.get();
  }
}
