/*
 * Supplies a SearchInfoActivity with a SearchHistoryInfoViewModel. The provider is stored at
 * construction, and each injectMembers call checks the target, then copies one get() result into
 * its viewModel.
 */
package com.eb.socialfinance.view.common;

import com.eb.socialfinance.viewmodel.common.SearchHistoryInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SearchInfoActivity.viewModel from its provider.
 */
public final class SearchInfoActivity_MembersInjector
    implements MembersInjector<SearchInfoActivity> {
  private final Provider<SearchHistoryInfoViewModel> viewModelProvider;

  public SearchInfoActivity_MembersInjector(
      Provider<SearchHistoryInfoViewModel> viewModelProvider) {
    // Effective only when assertions are enabled. Otherwise a null provider is kept and fails at
    // the first get().
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SearchInfoActivity> create(
      Provider<SearchHistoryInfoViewModel> viewModelProvider) {
    // Static factory equal to the constructor.
    return new SearchInfoActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SearchInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
