/*
 * Supplies a SearchFindFriendActivity with a SearchNewFriendListViewModel, the same view-model
 * type used by SearchFindGroupActivity and SearchNewFriendActivity. The provider is stored once
 * and read on each injectMembers call.
 */
package com.eb.socialfinance.view.common;

import com.eb.socialfinance.viewmodel.common.SearchNewFriendListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SearchFindFriendActivity.viewModel from its provider.
 */
public final class SearchFindFriendActivity_MembersInjector
    implements MembersInjector<SearchFindFriendActivity> {
  private final Provider<SearchNewFriendListViewModel> viewModelProvider;

  public SearchFindFriendActivity_MembersInjector(
      Provider<SearchNewFriendListViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SearchFindFriendActivity> create(
      Provider<SearchNewFriendListViewModel> viewModelProvider) {
    return new SearchFindFriendActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SearchFindFriendActivity instance) {
    if (instance == null) {
      // The null test comes before get(), so a null activity never causes the provider to be asked
      // for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field must be non-private and reachable from this package for the direct write to
    // compile.
    instance.viewModel = viewModelProvider.get();
  }
}
