/*
 * Gives QuestionAndAnswerDetailsCommentActivity its InfosQuestionAndAnswerDetailsCommentViewModel.
 * The provider is held in a final field, and every injectMembers call rejects a null activity and
 * then sets viewModel from the provider.
 */
package com.eb.socialfinance.view.infos;

import com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsCommentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets QuestionAndAnswerDetailsCommentActivity.viewModel from its provider.
 */
public final class QuestionAndAnswerDetailsCommentActivity_MembersInjector
    implements MembersInjector<QuestionAndAnswerDetailsCommentActivity> {
  private final Provider<InfosQuestionAndAnswerDetailsCommentViewModel> viewModelProvider;

  public QuestionAndAnswerDetailsCommentActivity_MembersInjector(
      Provider<InfosQuestionAndAnswerDetailsCommentViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled; with them disabled, a null provider is
    // stored and the NullPointerException comes from the get call below.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<QuestionAndAnswerDetailsCommentActivity> create(
      Provider<InfosQuestionAndAnswerDetailsCommentViewModel> viewModelProvider) {
    return new QuestionAndAnswerDetailsCommentActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(QuestionAndAnswerDetailsCommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get per injection; earlier results are not cached here.
    instance.viewModel = viewModelProvider.get();
  }
}
