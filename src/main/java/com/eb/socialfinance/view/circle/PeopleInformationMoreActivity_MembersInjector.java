/*
 * Supplies a PeopleInformationMoreActivity with a PeopleInformationMoreViewModel. The constructor
 * or create stores the provider, and each injectMembers call fetches from it and assigns the
 * result to the activity's viewModel.
 */
package com.eb.socialfinance.view.circle;

import com.eb.socialfinance.viewmodel.circle.contacts.friend.PeopleInformationMoreViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PeopleInformationMoreActivity.viewModel from its provider.
 */
public final class PeopleInformationMoreActivity_MembersInjector
    implements MembersInjector<PeopleInformationMoreActivity> {
  private final Provider<PeopleInformationMoreViewModel> viewModelProvider;

  public PeopleInformationMoreActivity_MembersInjector(
      Provider<PeopleInformationMoreViewModel> viewModelProvider) {
    // The assert takes effect only when the JVM runs with assertions on. A null provider otherwise
    // surfaces as a NullPointerException inside injectMembers.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PeopleInformationMoreActivity> create(
      Provider<PeopleInformationMoreViewModel> viewModelProvider) {
    return new PeopleInformationMoreActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PeopleInformationMoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reached only for a non-null activity. The field is overwritten each call.
    instance.viewModel = viewModelProvider.get();
  }
}
