/*
 * Gives a PublishRewardActivity its PublishRewardViewModel through Dagger's MembersInjector
 * contract. create() or the constructor keeps a provider, and each injectMembers call fetches one
 * view model from it and stores it in the activity's viewModel field.
 */
package com.eb.socialfinance.view.reward;

import com.eb.socialfinance.viewmodel.reward.PublishRewardViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PublishRewardActivity.viewModel from its provider.
 */
public final class PublishRewardActivity_MembersInjector
    implements MembersInjector<PublishRewardActivity> {
  /**
   * This provider is asked once per injectMembers call, and whether those calls share one instance
   * depends on how the provider is bound.
   */
  private final Provider<PublishRewardViewModel> viewModelProvider;

  public PublishRewardActivity_MembersInjector(Provider<PublishRewardViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PublishRewardActivity> create(
      Provider<PublishRewardViewModel> viewModelProvider) {
    return new PublishRewardActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PublishRewardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
