/*
 * Gives a SearchRewardActivity a SearchHistoryRewardViewModel. The constructor or create keeps the
 * provider, and injectMembers rejects a null activity and then assigns one value from the provider
 * to it.
 */
package com.eb.socialfinance.view.common;

import com.eb.socialfinance.viewmodel.common.SearchHistoryRewardViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SearchRewardActivity.viewModel from its provider.
 */
public final class SearchRewardActivity_MembersInjector
    implements MembersInjector<SearchRewardActivity> {
  private final Provider<SearchHistoryRewardViewModel> viewModelProvider;

  public SearchRewardActivity_MembersInjector(
      Provider<SearchHistoryRewardViewModel> viewModelProvider) {
    // An assert, so this check runs only with assertions enabled. A null provider otherwise slips
    // through to injectMembers.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SearchRewardActivity> create(
      Provider<SearchHistoryRewardViewModel> viewModelProvider) {
    return new SearchRewardActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SearchRewardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must be visible from this package.
    instance.viewModel = viewModelProvider.get();
  }
}
