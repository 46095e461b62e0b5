/*
 * Gives a PeopleInformationActivity its PeopleInformationViewModel. The provider is stored at
 * construction, and injectMembers rejects a null activity, then writes one provider value into the
 * field.
 */
package com.eb.socialfinance.view.circle;

import com.eb.socialfinance.viewmodel.circle.contacts.friend.PeopleInformationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PeopleInformationActivity.viewModel from its provider.
 */
public final class PeopleInformationActivity_MembersInjector
    implements MembersInjector<PeopleInformationActivity> {
  /**
   * This field is the injector's only state. It is final, so the provider can't be swapped after
   * construction.
   */
  private final Provider<PeopleInformationViewModel> viewModelProvider;

  public PeopleInformationActivity_MembersInjector(
      Provider<PeopleInformationViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PeopleInformationActivity> create(
      Provider<PeopleInformationViewModel> viewModelProvider) {
    return new PeopleInformationActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PeopleInformationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated calls yield the same or a new view model depends on the provider, since
    // get() is called every time.
    instance.viewModel = viewModelProvider.get();
  }
}
