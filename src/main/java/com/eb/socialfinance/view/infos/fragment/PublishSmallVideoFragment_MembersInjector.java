/*
 * Gives PublishSmallVideoFragment a view model of type PublishNewViewModel. The stored provider is
 * asked for a value each time injectMembers runs on a non-null fragment.
 */
package com.eb.socialfinance.view.infos.fragment;

import com.eb.socialfinance.viewmodel.infos.news.PublishNewViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PublishSmallVideoFragment.viewModel from its provider.
 */
public final class PublishSmallVideoFragment_MembersInjector
    implements MembersInjector<PublishSmallVideoFragment> {
  private final Provider<PublishNewViewModel> viewModelProvider;

  public PublishSmallVideoFragment_MembersInjector(
      Provider<PublishNewViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PublishSmallVideoFragment> create(
      Provider<PublishNewViewModel> viewModelProvider) {
    return new PublishSmallVideoFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PublishSmallVideoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This uses the same view model type as PublishNewFragment's injector, each with its own
    // provider instance.
    instance.viewModel = viewModelProvider.get();
  }
}
