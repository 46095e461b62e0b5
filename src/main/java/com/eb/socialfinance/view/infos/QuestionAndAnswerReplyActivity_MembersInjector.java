/*
 * Gives QuestionAndAnswerReplyActivity a view model of type CircleSpacePublishViewModel. The
 * provider is stored once, and injectMembers assigns a fresh value from it to viewModel on each
 * call.
 */
package com.eb.socialfinance.view.infos;

import com.eb.socialfinance.viewmodel.circle.space.CircleSpacePublishViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets QuestionAndAnswerReplyActivity.viewModel from its provider.
 */
public final class QuestionAndAnswerReplyActivity_MembersInjector
    implements MembersInjector<QuestionAndAnswerReplyActivity> {
  private final Provider<CircleSpacePublishViewModel> viewModelProvider;

  public QuestionAndAnswerReplyActivity_MembersInjector(
      Provider<CircleSpacePublishViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<QuestionAndAnswerReplyActivity> create(
      Provider<CircleSpacePublishViewModel> viewModelProvider) {
    return new QuestionAndAnswerReplyActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(QuestionAndAnswerReplyActivity instance) {
    // The null check comes before the provider call, so a failed injection leaves the provider
    // unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assigned type is CircleSpacePublishViewModel, the type this injector's provider is
    // declared with.
    instance.viewModel = viewModelProvider.get();
  }
}
