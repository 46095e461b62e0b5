/*
 * Gives LoginActivity its LoginViewModel. The provider is stored once, and each injectMembers call
 * sets the activity's viewModel from it.
 */
package com.eb.socialfinance.view.login;

import com.eb.socialfinance.viewmodel.login.LoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LoginActivity.viewModel from its provider.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginViewModel> viewModelProvider;

  public LoginActivity_MembersInjector(Provider<LoginViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginViewModel> viewModelProvider) {
    return new LoginActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection makes a new get call on the stored provider.
    instance.viewModel = viewModelProvider.get();
  }
}
