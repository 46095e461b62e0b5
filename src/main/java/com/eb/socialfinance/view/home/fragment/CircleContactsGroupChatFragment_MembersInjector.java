package com.eb.socialfinance.view.home.fragment;

import com.eb.socialfinance.viewmodel.circle.contacts.friend.CircleContactsFriendListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CircleContactsGroupChatFragment.viewModel from its provider.
 */
public final class CircleContactsGroupChatFragment_MembersInjector
    implements MembersInjector<CircleContactsGroupChatFragment> {
  private final Provider<CircleContactsFriendListViewModel> viewModelProvider;

  public CircleContactsGroupChatFragment_MembersInjector(
      Provider<CircleContactsFriendListViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CircleContactsGroupChatFragment> create(
      Provider<CircleContactsFriendListViewModel> viewModelProvider) {
    return new CircleContactsGroupChatFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CircleContactsGroupChatFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
