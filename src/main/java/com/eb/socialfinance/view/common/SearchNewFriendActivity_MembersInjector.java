/*
 * Fills a SearchNewFriendActivity's viewModel with a SearchNewFriendListViewModel, a type also
 * injected into SearchFindFriendActivity and SearchFindGroupActivity. The injector stores the
 * provider, then fetches from it on every injectMembers call.
 */
package com.eb.socialfinance.view.common;

import com.eb.socialfinance.viewmodel.common.SearchNewFriendListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SearchNewFriendActivity.viewModel from its provider.
 */
public final class SearchNewFriendActivity_MembersInjector
    implements MembersInjector<SearchNewFriendActivity> {
  private final Provider<SearchNewFriendListViewModel> viewModelProvider;

  public SearchNewFriendActivity_MembersInjector(
      Provider<SearchNewFriendListViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SearchNewFriendActivity> create(
      Provider<SearchNewFriendListViewModel> viewModelProvider) {
    return new SearchNewFriendActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SearchNewFriendActivity instance) {
    if (instance == null) {
      // Thrown before the provider is touched, so a null target leaves the provider unused.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Repeated injection into the same activity replaces the field with a new get() result.
    instance.viewModel = viewModelProvider.get();
  }
}
