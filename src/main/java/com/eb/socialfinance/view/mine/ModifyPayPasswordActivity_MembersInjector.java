/*
 * Gives ModifyPayPasswordActivity a BindDataViewModel. create wraps the provider, and
 * injectMembers assigns one provided value to the activity's viewModel field.
 */
package com.eb.socialfinance.view.mine;

import com.eb.socialfinance.viewmodel.mine.BindDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ModifyPayPasswordActivity.viewModel from its provider.
 */
public final class ModifyPayPasswordActivity_MembersInjector
    implements MembersInjector<ModifyPayPasswordActivity> {
  private final Provider<BindDataViewModel> viewModelProvider;

  public ModifyPayPasswordActivity_MembersInjector(Provider<BindDataViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ModifyPayPasswordActivity> create(
      Provider<BindDataViewModel> viewModelProvider) {
    return new ModifyPayPasswordActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ModifyPayPasswordActivity instance) {
    // A null activity throws here, and the provider is not called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
