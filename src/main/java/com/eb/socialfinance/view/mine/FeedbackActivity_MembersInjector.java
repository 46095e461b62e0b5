/*
 * Gives FeedbackActivity a MineViewModel. The provider is kept in a final field, and each
 * injectMembers call sets the activity's viewModel from it.
 */
package com.eb.socialfinance.view.mine;

import com.eb.socialfinance.viewmodel.mine.MineViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets FeedbackActivity.viewModel from its provider.
 */
public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<MineViewModel> viewModelProvider;

  public FeedbackActivity_MembersInjector(Provider<MineViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<MineViewModel> viewModelProvider) {
    return new FeedbackActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // MineFragment and PersonalCenterActivity are injected with the same view model type.
    instance.viewModel = viewModelProvider.get();
  }
}
