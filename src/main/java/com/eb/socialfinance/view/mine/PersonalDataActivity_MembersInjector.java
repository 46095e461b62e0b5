/*
 * Fills the viewModel field of a PersonalDataActivity. The provider is stored once at
 * construction, and each injectMembers call asks it for a value and writes that value into the
 * activity, so the field is usable from then on.
 */
package com.eb.socialfinance.view.mine;

import com.eb.socialfinance.viewmodel.mine.PersonalDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PersonalDataActivity.viewModel from its provider.
 */
public final class PersonalDataActivity_MembersInjector
    implements MembersInjector<PersonalDataActivity> {
  private final Provider<PersonalDataViewModel> viewModelProvider;

  public PersonalDataActivity_MembersInjector(Provider<PersonalDataViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PersonalDataActivity> create(
      Provider<PersonalDataViewModel> viewModelProvider) {
    return new PersonalDataActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PersonalDataActivity instance) {
    // A null target fails at once with a NullPointerException, and nothing is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
