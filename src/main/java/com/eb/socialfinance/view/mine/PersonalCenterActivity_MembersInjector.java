/*
 * Gives PersonalCenterActivity a MineViewModel. The constructor keeps the provider, and
 * injectMembers sets viewModel from it for every non-null activity.
 */
package com.eb.socialfinance.view.mine;

import com.eb.socialfinance.viewmodel.mine.MineViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PersonalCenterActivity.viewModel from its provider.
 */
public final class PersonalCenterActivity_MembersInjector
    implements MembersInjector<PersonalCenterActivity> {
  private final Provider<MineViewModel> viewModelProvider;

  public PersonalCenterActivity_MembersInjector(Provider<MineViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PersonalCenterActivity> create(
      Provider<MineViewModel> viewModelProvider) {
    return new PersonalCenterActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PersonalCenterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the same view model type that MineFragment and FeedbackActivity receive.
    instance.viewModel = viewModelProvider.get();
  }
}
