/*
 * Assigns PutForwardActivity.viewModel from a provider held by the injector. create and the
 * constructor build the same object, and each injectMembers call reads the provider again and
 * overwrites the field.
 */
package com.eb.socialfinance.view.mine;

import com.eb.socialfinance.viewmodel.mine.PutForwardViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PutForwardActivity.viewModel from its provider.
 */
public final class PutForwardActivity_MembersInjector
    implements MembersInjector<PutForwardActivity> {
  private final Provider<PutForwardViewModel> viewModelProvider;

  public PutForwardActivity_MembersInjector(Provider<PutForwardViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PutForwardActivity> create(
      Provider<PutForwardViewModel> viewModelProvider) {
    return new PutForwardActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PutForwardActivity instance) {
    // Passing null throws before the provider is touched, so no value is requested for a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
