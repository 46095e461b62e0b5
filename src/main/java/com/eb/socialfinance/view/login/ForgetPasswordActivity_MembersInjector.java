/*
 * Gives ForgetPasswordActivity its ForgetPasswordViewModel. The constructor keeps the provider,
 * and injectMembers assigns one provided value to the activity's viewModel field.
 */
package com.eb.socialfinance.view.login;

import com.eb.socialfinance.viewmodel.login.ForgetPasswordViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ForgetPasswordActivity.viewModel from its provider.
 */
public final class ForgetPasswordActivity_MembersInjector
    implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<ForgetPasswordViewModel> viewModelProvider;

  public ForgetPasswordActivity_MembersInjector(
      Provider<ForgetPasswordViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<ForgetPasswordViewModel> viewModelProvider) {
    return new ForgetPasswordActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    // A null activity is refused before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
