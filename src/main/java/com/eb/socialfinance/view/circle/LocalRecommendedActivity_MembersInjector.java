/*
 * Gives a LocalRecommendedActivity a LocalRecommendedListViewModel. The provider is fixed when the
 * injector is built, and every injectMembers call pulls one value from it into the activity.
 */
package com.eb.socialfinance.view.circle;

import com.eb.socialfinance.viewmodel.circle.contacts.friend.LocalRecommendedListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LocalRecommendedActivity.viewModel from its provider.
 */
public final class LocalRecommendedActivity_MembersInjector
    implements MembersInjector<LocalRecommendedActivity> {
  /**
   * The field is final and set once, so all injections made by one injector draw from the same
   * provider.
   */
  private final Provider<LocalRecommendedListViewModel> viewModelProvider;

  public LocalRecommendedActivity_MembersInjector(
      Provider<LocalRecommendedListViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LocalRecommendedActivity> create(
      Provider<LocalRecommendedListViewModel> viewModelProvider) {
    return new LocalRecommendedActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(LocalRecommendedActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs only after the null check has passed. Any earlier viewModel on the same activity is
    // overwritten.
    instance.viewModel = viewModelProvider.get();
  }
}
