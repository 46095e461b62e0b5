/*
 * A Dagger injector for CreateGroupChatActivity. create() wraps the provider, and injectMembers
 * copies one provided value into the activity.
 */
package com.eb.socialfinance.view.circle;

import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.CGCFriendListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CreateGroupChatActivity.viewModel from its provider.
 */
public final class CreateGroupChatActivity_MembersInjector
    implements MembersInjector<CreateGroupChatActivity> {
  private final Provider<CGCFriendListViewModel> viewModelProvider;

  public CreateGroupChatActivity_MembersInjector(
      Provider<CGCFriendListViewModel> viewModelProvider) {
    // A plain assert, which only checks when Java assertions are turned on.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CreateGroupChatActivity> create(
      Provider<CGCFriendListViewModel> viewModelProvider) {
    return new CreateGroupChatActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CreateGroupChatActivity instance) {
    // A null target throws NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider once per injection; reuse of the instance depends on how it is bound.
    instance.viewModel = viewModelProvider.get();
  }
}
