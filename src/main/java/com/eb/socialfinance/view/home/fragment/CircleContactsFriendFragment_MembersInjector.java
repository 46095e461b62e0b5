package com.eb.socialfinance.view.home.fragment;

import com.eb.socialfinance.viewmodel.circle.contacts.friend.CircleContactsFriendListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CircleContactsFriendFragment.viewModel from its provider.
 */
public final class CircleContactsFriendFragment_MembersInjector
    implements MembersInjector<CircleContactsFriendFragment> {
  private final Provider<CircleContactsFriendListViewModel> viewModelProvider;

  public CircleContactsFriendFragment_MembersInjector(
      Provider<CircleContactsFriendListViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CircleContactsFriendFragment> create(
      Provider<CircleContactsFriendListViewModel> viewModelProvider) {
    return new CircleContactsFriendFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CircleContactsFriendFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
