/*
 * Gives InfosSmallVideoFragment a view model of type InfosNewListViewModel. It keeps the provider,
 * and injectMembers assigns one value from it to the fragment's viewModel field after rejecting a
 * null target.
 */
package com.eb.socialfinance.view.home.fragment;

import com.eb.socialfinance.viewmodel.infos.news.InfosNewListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets InfosSmallVideoFragment.viewModel from its provider.
 */
public final class InfosSmallVideoFragment_MembersInjector
    implements MembersInjector<InfosSmallVideoFragment> {
  private final Provider<InfosNewListViewModel> viewModelProvider;

  public InfosSmallVideoFragment_MembersInjector(
      Provider<InfosNewListViewModel> viewModelProvider) {
    // This check only runs when assertions are enabled, so a null provider would otherwise surface
    // later, at injection.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InfosSmallVideoFragment> create(
      Provider<InfosNewListViewModel> viewModelProvider) {
    return new InfosSmallVideoFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(InfosSmallVideoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get call is made for every fragment injected.
    instance.viewModel = viewModelProvider.get();
  }
}
