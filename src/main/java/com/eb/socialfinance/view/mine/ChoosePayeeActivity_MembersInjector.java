/*
 * Gives ChoosePayeeActivity a view model of type CGCFriendListViewModel. The provider is stored at
 * construction, and injectMembers assigns a value from it to viewModel after the null check.
 */
package com.eb.socialfinance.view.mine;

import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.CGCFriendListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ChoosePayeeActivity.viewModel from its provider.
 */
public final class ChoosePayeeActivity_MembersInjector
    implements MembersInjector<ChoosePayeeActivity> {
  private final Provider<CGCFriendListViewModel> viewModelProvider;

  public ChoosePayeeActivity_MembersInjector(Provider<CGCFriendListViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChoosePayeeActivity> create(
      Provider<CGCFriendListViewModel> viewModelProvider) {
    return new ChoosePayeeActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ChoosePayeeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider call is made per injection, with no caching here.
    instance.viewModel = viewModelProvider.get();
  }
}
