/*
 * Hands an InvitingPeopleIntoGroupChatActivity its IPIGCFriendListViewModel. Construction only
 * stores the provider, and injectMembers does the work by fetching from it and writing the
 * activity's field.
 */
package com.eb.socialfinance.view.circle;

import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.IPIGCFriendListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets InvitingPeopleIntoGroupChatActivity.viewModel from its provider.
 */
public final class InvitingPeopleIntoGroupChatActivity_MembersInjector
    implements MembersInjector<InvitingPeopleIntoGroupChatActivity> {
  private final Provider<IPIGCFriendListViewModel> viewModelProvider;

  public InvitingPeopleIntoGroupChatActivity_MembersInjector(
      Provider<IPIGCFriendListViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * create returns the same object the constructor builds, typed as the MembersInjector interface,
   * so callers need not name this class.
   */
  public static MembersInjector<InvitingPeopleIntoGroupChatActivity> create(
      Provider<IPIGCFriendListViewModel> viewModelProvider) {
    return new InvitingPeopleIntoGroupChatActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(InvitingPeopleIntoGroupChatActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // viewModel is written directly, so it cannot be private in the activity. Package access is
    // enough because both classes share this package.
    instance.viewModel = viewModelProvider.get();
  }
}
