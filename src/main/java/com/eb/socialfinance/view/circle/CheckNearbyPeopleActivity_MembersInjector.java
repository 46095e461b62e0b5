/*
 * A Dagger injector built through create() from a view model provider. Each injectMembers call
 * fills the activity's field with one value from that provider.
 */
package com.eb.socialfinance.view.circle;

import com.eb.socialfinance.viewmodel.circle.contacts.friend.CheckNearbyPeopleListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CheckNearbyPeopleActivity.viewModel from its provider.
 */
public final class CheckNearbyPeopleActivity_MembersInjector
    implements MembersInjector<CheckNearbyPeopleActivity> {
  private final Provider<CheckNearbyPeopleListViewModel> viewModelProvider;

  public CheckNearbyPeopleActivity_MembersInjector(
      Provider<CheckNearbyPeopleListViewModel> viewModelProvider) {
    // A plain assert, which only fails when assertions are enabled at runtime.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CheckNearbyPeopleActivity> create(
      Provider<CheckNearbyPeopleListViewModel> viewModelProvider) {
    return new CheckNearbyPeopleActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CheckNearbyPeopleActivity instance) {
    // A null target is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider.get per injection; whether repeated injections share an instance is up to the
    // binding.
    instance.viewModel = viewModelProvider.get();
  }
}
