/*
 * Fills the viewModel field of a GroupNotifyActivity with a GroupNotifyListViewModel taken from
 * the provider given at construction. Each call to injectMembers reads the provider again.
 */
package com.eb.socialfinance.view.circle;

import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.GroupNotifyListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets GroupNotifyActivity.viewModel from its provider.
 */
public final class GroupNotifyActivity_MembersInjector
    implements MembersInjector<GroupNotifyActivity> {
  private final Provider<GroupNotifyListViewModel> viewModelProvider;

  public GroupNotifyActivity_MembersInjector(Provider<GroupNotifyListViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GroupNotifyActivity> create(
      Provider<GroupNotifyListViewModel> viewModelProvider) {
    return new GroupNotifyActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(GroupNotifyActivity instance) {
    // The target is checked first, so a null activity fails with this message before get() is ever
    // called on the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
