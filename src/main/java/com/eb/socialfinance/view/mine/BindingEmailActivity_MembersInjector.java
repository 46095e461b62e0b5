/*
 * Gives BindingEmailActivity a BindDataViewModel. The stored provider is asked for a value on
 * every injectMembers call, and the result goes into viewModel.
 */
package com.eb.socialfinance.view.mine;

import com.eb.socialfinance.viewmodel.mine.BindDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BindingEmailActivity.viewModel from its provider.
 */
public final class BindingEmailActivity_MembersInjector
    implements MembersInjector<BindingEmailActivity> {
  private final Provider<BindDataViewModel> viewModelProvider;

  public BindingEmailActivity_MembersInjector(Provider<BindDataViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BindingEmailActivity> create(
      Provider<BindDataViewModel> viewModelProvider) {
    return new BindingEmailActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BindingEmailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BindingPhone, ModifyLoginPassword and ModifyPayPassword activities are injected with the
    // same view model type.
    instance.viewModel = viewModelProvider.get();
  }
}
