/*
 * Gives PublishNewFragment its PublishNewViewModel. create and the constructor store the provider,
 * and each injectMembers call writes one value from it into the fragment's viewModel field.
 */
package com.eb.socialfinance.view.infos.fragment;

import com.eb.socialfinance.viewmodel.infos.news.PublishNewViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PublishNewFragment.viewModel from its provider.
 */
public final class PublishNewFragment_MembersInjector
    implements MembersInjector<PublishNewFragment> {
  private final Provider<PublishNewViewModel> viewModelProvider;

  public PublishNewFragment_MembersInjector(Provider<PublishNewViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PublishNewFragment> create(
      Provider<PublishNewViewModel> viewModelProvider) {
    return new PublishNewFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PublishNewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // PublishSmallVideoFragment's injector is built on a provider of the same PublishNewViewModel
    // type.
    instance.viewModel = viewModelProvider.get();
  }
}
