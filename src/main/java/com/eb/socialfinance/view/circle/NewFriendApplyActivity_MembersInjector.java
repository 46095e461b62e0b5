/*
 * Fills a NewFriendApplyActivity's viewModel with a FriendSettingViewModel. The injector keeps the
 * provider and, on each injectMembers call, fetches one value and assigns it to the activity.
 */
package com.eb.socialfinance.view.circle;

import com.eb.socialfinance.viewmodel.circle.contacts.friend.FriendSettingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets NewFriendApplyActivity.viewModel from its provider.
 */
public final class NewFriendApplyActivity_MembersInjector
    implements MembersInjector<NewFriendApplyActivity> {
  private final Provider<FriendSettingViewModel> viewModelProvider;

  public NewFriendApplyActivity_MembersInjector(
      Provider<FriendSettingViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NewFriendApplyActivity> create(
      Provider<FriendSettingViewModel> viewModelProvider) {
    // create is a static factory for the constructor and adds no checks of its own, so the same
    // assert rules apply.
    return new NewFriendApplyActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(NewFriendApplyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A second call on the same activity fetches again and replaces the first value.
    instance.viewModel = viewModelProvider.get();
  }
}
