/*
 * Gives a GroupInfoActivity its GroupInfoViewModel. The provider passed to the constructor or to
 * create is kept, and each injectMembers call asks it for one view model and stores it on the
 * activity.
 */
package com.eb.socialfinance.view.circle;

import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.GroupInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets GroupInfoActivity.viewModel from its provider.
 */
public final class GroupInfoActivity_MembersInjector implements MembersInjector<GroupInfoActivity> {
  private final Provider<GroupInfoViewModel> viewModelProvider;

  public GroupInfoActivity_MembersInjector(Provider<GroupInfoViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GroupInfoActivity> create(
      Provider<GroupInfoViewModel> viewModelProvider) {
    return new GroupInfoActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(GroupInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called here rather than in the constructor, so every injection receives whatever
    // the provider hands out at that moment and replaces any earlier viewModel.
    instance.viewModel = viewModelProvider.get();
  }
}
