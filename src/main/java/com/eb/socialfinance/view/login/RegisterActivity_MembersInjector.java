/*
 * Gives RegisterActivity its RegisterViewModel. create builds the injector around the provider,
 * and injectMembers writes one value from it into viewModel.
 */
package com.eb.socialfinance.view.login;

import com.eb.socialfinance.viewmodel.login.RegisterViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets RegisterActivity.viewModel from its provider.
 */
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterViewModel> viewModelProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterViewModel> viewModelProvider) {
    return new RegisterActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // A null target throws here, before anything is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
