/*
 * Fills a SearchContactsActivity's viewModel with a SearchHistoryViewModel. The provider handed in
 * at construction is kept, and injectMembers fetches from it once per call after rejecting a null
 * activity.
 */
package com.eb.socialfinance.view.common;

import com.eb.socialfinance.viewmodel.common.SearchHistoryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SearchContactsActivity.viewModel from its provider.
 */
public final class SearchContactsActivity_MembersInjector
    implements MembersInjector<SearchContactsActivity> {
  private final Provider<SearchHistoryViewModel> viewModelProvider;

  public SearchContactsActivity_MembersInjector(
      Provider<SearchHistoryViewModel> viewModelProvider) {
    // The check is an assert, so it is active only with assertions enabled. Without them a null
    // provider is stored silently.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SearchContactsActivity> create(
      Provider<SearchHistoryViewModel> viewModelProvider) {
    return new SearchContactsActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SearchContactsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any value already present in the activity's field.
    instance.viewModel = viewModelProvider.get();
  }
}
