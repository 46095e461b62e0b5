/*
 * Supplies a SearchInfosNewFragment with an InfosNewListViewModel, the same type InfosNewFragment
 * receives. The injector holds the provider and, each time injectMembers runs, assigns one get()
 * result to the fragment's viewModel.
 */
package com.eb.socialfinance.view.common.fragment;

import com.eb.socialfinance.viewmodel.infos.news.InfosNewListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SearchInfosNewFragment.viewModel from its provider.
 */
public final class SearchInfosNewFragment_MembersInjector
    implements MembersInjector<SearchInfosNewFragment> {
  private final Provider<InfosNewListViewModel> viewModelProvider;

  public SearchInfosNewFragment_MembersInjector(Provider<InfosNewListViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SearchInfosNewFragment> create(
      Provider<InfosNewListViewModel> viewModelProvider) {
    return new SearchInfosNewFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Each call reads the provider again, so calling it twice on one fragment replaces the first
   * value.
   */
  @Override
  public void injectMembers(SearchInfosNewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
