/*
 * Gives InvestorCertificationActivity a view model of type PersonalDataViewModel. The provider is
 * stored once, and injectMembers writes one value from it into viewModel for each non-null
 * activity.
 */
package com.eb.socialfinance.view.mine;

import com.eb.socialfinance.viewmodel.mine.PersonalDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets InvestorCertificationActivity.viewModel from its provider.
 */
public final class InvestorCertificationActivity_MembersInjector
    implements MembersInjector<InvestorCertificationActivity> {
  private final Provider<PersonalDataViewModel> viewModelProvider;

  public InvestorCertificationActivity_MembersInjector(
      Provider<PersonalDataViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InvestorCertificationActivity> create(
      Provider<PersonalDataViewModel> viewModelProvider) {
    return new InvestorCertificationActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(InvestorCertificationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the same view model type that AccountSecurityActivity's injector supplies.
    instance.viewModel = viewModelProvider.get();
  }
}
