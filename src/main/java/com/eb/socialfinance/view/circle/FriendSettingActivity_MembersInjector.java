/*
 * A Dagger injector for FriendSettingActivity. create() keeps the provider, and injectMembers
 * writes one value from it into the activity.
 */
package com.eb.socialfinance.view.circle;

import com.eb.socialfinance.viewmodel.circle.contacts.friend.FriendSettingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets FriendSettingActivity.viewModel from its provider.
 */
public final class FriendSettingActivity_MembersInjector
    implements MembersInjector<FriendSettingActivity> {
  private final Provider<FriendSettingViewModel> viewModelProvider;

  public FriendSettingActivity_MembersInjector(Provider<FriendSettingViewModel> viewModelProvider) {
    // A plain assert, which only checks when Java assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FriendSettingActivity> create(
      Provider<FriendSettingViewModel> viewModelProvider) {
    return new FriendSettingActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FriendSettingActivity instance) {
    // A null target throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider.get per injection; sharing across injections is decided by the binding.
    instance.viewModel = viewModelProvider.get();
  }
}
