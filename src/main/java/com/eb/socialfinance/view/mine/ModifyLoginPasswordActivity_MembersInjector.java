/*
 * Gives ModifyLoginPasswordActivity a BindDataViewModel. The constructor stores the provider, and
 * injectMembers fetches a value from it into viewModel on every call.
 */
package com.eb.socialfinance.view.mine;

import com.eb.socialfinance.viewmodel.mine.BindDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ModifyLoginPasswordActivity.viewModel from its provider.
 */
public final class ModifyLoginPasswordActivity_MembersInjector
    implements MembersInjector<ModifyLoginPasswordActivity> {
  private final Provider<BindDataViewModel> viewModelProvider;

  public ModifyLoginPasswordActivity_MembersInjector(
      Provider<BindDataViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ModifyLoginPasswordActivity> create(
      Provider<BindDataViewModel> viewModelProvider) {
    return new ModifyLoginPasswordActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ModifyLoginPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The binding-email, binding-phone and pay-password activities are injected with the same view
    // model type.
    instance.viewModel = viewModelProvider.get();
  }
}
