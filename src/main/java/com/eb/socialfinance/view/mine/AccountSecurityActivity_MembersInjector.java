/*
 * Gives AccountSecurityActivity a view model of type PersonalDataViewModel. The provider is stored
 * once, and injectMembers fills viewModel from it for each non-null activity.
 */
package com.eb.socialfinance.view.mine;

import com.eb.socialfinance.viewmodel.mine.PersonalDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AccountSecurityActivity.viewModel from its provider.
 */
public final class AccountSecurityActivity_MembersInjector
    implements MembersInjector<AccountSecurityActivity> {
  private final Provider<PersonalDataViewModel> viewModelProvider;

  public AccountSecurityActivity_MembersInjector(
      Provider<PersonalDataViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AccountSecurityActivity> create(
      Provider<PersonalDataViewModel> viewModelProvider) {
    return new AccountSecurityActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AccountSecurityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // InvestorCertificationActivity's injector is built on a provider of the same
    // PersonalDataViewModel type.
    instance.viewModel = viewModelProvider.get();
  }
}
