/*
 * Supplies an InfosNewFragment with an InfosNewListViewModel, the same type SearchInfosNewFragment
 * receives. The provider is stored once, and each injectMembers call checks the fragment for null
 * and writes one provider value into it.
 */
package com.eb.socialfinance.view.home.fragment;

import com.eb.socialfinance.viewmodel.infos.news.InfosNewListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets InfosNewFragment.viewModel from its provider.
 */
public final class InfosNewFragment_MembersInjector implements MembersInjector<InfosNewFragment> {
  private final Provider<InfosNewListViewModel> viewModelProvider;

  public InfosNewFragment_MembersInjector(Provider<InfosNewListViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InfosNewFragment> create(
      Provider<InfosNewListViewModel> viewModelProvider) {
    return new InfosNewFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(InfosNewFragment instance) {
    // Checked before get(), so the provider is never called for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
