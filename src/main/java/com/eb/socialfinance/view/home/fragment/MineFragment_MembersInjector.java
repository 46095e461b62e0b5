/*
 * Gives MineFragment a MineViewModel. create and the constructor only store the provider, and
 * injectMembers fetches one value per call into viewModel.
 */
package com.eb.socialfinance.view.home.fragment;

import com.eb.socialfinance.viewmodel.mine.MineViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MineFragment.viewModel from its provider.
 */
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MineViewModel> viewModelProvider;

  public MineFragment_MembersInjector(Provider<MineViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MineViewModel> viewModelProvider) {
    return new MineFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // FeedbackActivity and PersonalCenterActivity are fed the same view model type through their
    // own injectors.
    instance.viewModel = viewModelProvider.get();
  }
}
