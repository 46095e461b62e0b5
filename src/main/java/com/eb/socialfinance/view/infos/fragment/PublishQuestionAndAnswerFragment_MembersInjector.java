/*
 * Gives PublishQuestionAndAnswerFragment its PublishQuestionAndAnswerViewModel. The provider is
 * kept in a final field, and injectMembers sets viewModel from it after refusing a null fragment.
 */
package com.eb.socialfinance.view.infos.fragment;

import com.eb.socialfinance.viewmodel.infos.questionandanswer.PublishQuestionAndAnswerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PublishQuestionAndAnswerFragment.viewModel from its provider.
 */
public final class PublishQuestionAndAnswerFragment_MembersInjector
    implements MembersInjector<PublishQuestionAndAnswerFragment> {
  private final Provider<PublishQuestionAndAnswerViewModel> viewModelProvider;

  public PublishQuestionAndAnswerFragment_MembersInjector(
      Provider<PublishQuestionAndAnswerViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider goes unnoticed
    // until injectMembers calls get.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PublishQuestionAndAnswerFragment> create(
      Provider<PublishQuestionAndAnswerViewModel> viewModelProvider) {
    return new PublishQuestionAndAnswerFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PublishQuestionAndAnswerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get runs once per injection, so re-injecting the same fragment overwrites viewModel with a
    // new provided value.
    instance.viewModel = viewModelProvider.get();
  }
}
