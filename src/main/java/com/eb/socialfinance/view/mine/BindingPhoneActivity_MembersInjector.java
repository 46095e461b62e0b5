/*
 * Gives BindingPhoneActivity a BindDataViewModel. create and the constructor keep the provider,
 * and injectMembers writes one value from it into the activity's viewModel field.
 */
package com.eb.socialfinance.view.mine;

import com.eb.socialfinance.viewmodel.mine.BindDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BindingPhoneActivity.viewModel from its provider.
 */
public final class BindingPhoneActivity_MembersInjector
    implements MembersInjector<BindingPhoneActivity> {
  private final Provider<BindDataViewModel> viewModelProvider;

  public BindingPhoneActivity_MembersInjector(Provider<BindDataViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BindingPhoneActivity> create(
      Provider<BindDataViewModel> viewModelProvider) {
    return new BindingPhoneActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BindingPhoneActivity instance) {
    // A null activity is refused before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
