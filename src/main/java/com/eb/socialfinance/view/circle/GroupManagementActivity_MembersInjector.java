/*
 * Supplies a GroupManagementActivity with a GroupManagementListViewModel. The injector holds one
 * provider for its whole life and copies a new get() result into the activity's viewModel field on
 * every injectMembers call.
 */
package com.eb.socialfinance.view.circle;

import com.eb.socialfinance.viewmodel.circle.contacts.friend.GroupManagementListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets GroupManagementActivity.viewModel from its provider.
 */
public final class GroupManagementActivity_MembersInjector
    implements MembersInjector<GroupManagementActivity> {
  private final Provider<GroupManagementListViewModel> viewModelProvider;

  public GroupManagementActivity_MembersInjector(
      Provider<GroupManagementListViewModel> viewModelProvider) {
    // The assert runs only when assertions are enabled. Without them a null provider is stored as
    // is, and the first injectMembers call throws NullPointerException at get().
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GroupManagementActivity> create(
      Provider<GroupManagementListViewModel> viewModelProvider) {
    return new GroupManagementActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(GroupManagementActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
