/*
 * Gives a SearchFindGroupActivity a SearchNewFriendListViewModel, the same type injected into
 * SearchFindFriendActivity and SearchNewFriendActivity. The provider is kept in a final field and
 * read once per injectMembers call.
 */
package com.eb.socialfinance.view.common;

import com.eb.socialfinance.viewmodel.common.SearchNewFriendListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SearchFindGroupActivity.viewModel from its provider.
 */
public final class SearchFindGroupActivity_MembersInjector
    implements MembersInjector<SearchFindGroupActivity> {
  /**
   * Set only in the constructor. Every injection by this injector uses this one provider.
   */
  private final Provider<SearchNewFriendListViewModel> viewModelProvider;

  public SearchFindGroupActivity_MembersInjector(
      Provider<SearchNewFriendListViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SearchFindGroupActivity> create(
      Provider<SearchNewFriendListViewModel> viewModelProvider) {
    return new SearchFindGroupActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SearchFindGroupActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call fetches a new value from the provider and replaces the previous one.
    instance.viewModel = viewModelProvider.get();
  }
}
