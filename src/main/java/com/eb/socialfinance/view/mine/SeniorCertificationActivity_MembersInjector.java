/*
 * Supplies SeniorCertificationActivity with its view model. The provider passed to the constructor
 * or to create is kept in a final field and read whenever injectMembers runs, and the result is
 * written straight into the activity's viewModel field.
 */
package com.eb.socialfinance.view.mine;

import com.eb.socialfinance.viewmodel.mine.SeniorCertificationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SeniorCertificationActivity.viewModel from its provider.
 */
public final class SeniorCertificationActivity_MembersInjector
    implements MembersInjector<SeniorCertificationActivity> {
  private final Provider<SeniorCertificationViewModel> viewModelProvider;

  public SeniorCertificationActivity_MembersInjector(
      Provider<SeniorCertificationViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SeniorCertificationActivity> create(
      Provider<SeniorCertificationViewModel> viewModelProvider) {
    return new SeniorCertificationActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SeniorCertificationActivity instance) {
    // A null activity ends in a NullPointerException with a fixed message, and the provider is
    // never called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
