/*
 * A Dagger injector that hands AddFriendActivity a value from the provider it was built with,
 * through create(). Each injectMembers call asks the provider once.
 */
package com.eb.socialfinance.view.circle;

import com.eb.socialfinance.viewmodel.circle.contacts.friend.AddFriendViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AddFriendActivity.viewModel from its provider.
 */
public final class AddFriendActivity_MembersInjector implements MembersInjector<AddFriendActivity> {
  private final Provider<AddFriendViewModel> viewModelProvider;

  public AddFriendActivity_MembersInjector(Provider<AddFriendViewModel> viewModelProvider) {
    // Only checked when Java assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddFriendActivity> create(
      Provider<AddFriendViewModel> viewModelProvider) {
    return new AddFriendActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AddFriendActivity instance) {
    // A null target fails at once with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each injection gets a new view model or a shared one depends on the provider's
    // binding.
    instance.viewModel = viewModelProvider.get();
  }
}
