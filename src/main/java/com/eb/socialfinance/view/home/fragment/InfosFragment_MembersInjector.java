/*
 * Gives an InfosFragment its InfosViewModel by keeping the provider it is built with and copying
 * one get() result into the fragment on each injectMembers call.
 */
package com.eb.socialfinance.view.home.fragment;

import com.eb.socialfinance.viewmodel.infos.InfosViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets InfosFragment.viewModel from its provider.
 */
public final class InfosFragment_MembersInjector implements MembersInjector<InfosFragment> {
  private final Provider<InfosViewModel> viewModelProvider;

  public InfosFragment_MembersInjector(Provider<InfosViewModel> viewModelProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider is stored unchanged.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InfosFragment> create(Provider<InfosViewModel> viewModelProvider) {
    return new InfosFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(InfosFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A repeated call fetches again and replaces the earlier value.
    instance.viewModel = viewModelProvider.get();
  }
}
