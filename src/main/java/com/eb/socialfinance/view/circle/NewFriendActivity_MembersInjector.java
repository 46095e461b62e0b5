/*
 * Supplies a NewFriendActivity with a CircleFriendNewFriendListViewModel by storing a provider up
 * front and calling its get() once per injectMembers call.
 */
package com.eb.socialfinance.view.circle;

import com.eb.socialfinance.viewmodel.circle.contacts.friend.CircleFriendNewFriendListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets NewFriendActivity.viewModel from its provider.
 */
public final class NewFriendActivity_MembersInjector implements MembersInjector<NewFriendActivity> {
  private final Provider<CircleFriendNewFriendListViewModel> viewModelProvider;

  public NewFriendActivity_MembersInjector(
      Provider<CircleFriendNewFriendListViewModel> viewModelProvider) {
    // The null check on the provider holds only with assertions enabled. Otherwise a null provider
    // is accepted here and fails on the first injection instead.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NewFriendActivity> create(
      Provider<CircleFriendNewFriendListViewModel> viewModelProvider) {
    return new NewFriendActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(NewFriendActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity must be non-null and its viewModel field visible from this package for this
    // assignment.
    instance.viewModel = viewModelProvider.get();
  }
}
