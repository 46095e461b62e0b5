/*
 * Gives QuestionAndAnswerDetailsActivity an InfosQuestionAndAnswerDetailsViewModel. create wraps
 * the provider in a new injector, and injectMembers copies one provided value into the activity's
 * viewModel field.
 */
package com.eb.socialfinance.view.infos;

import com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets QuestionAndAnswerDetailsActivity.viewModel from its provider.
 */
public final class QuestionAndAnswerDetailsActivity_MembersInjector
    implements MembersInjector<QuestionAndAnswerDetailsActivity> {
  private final Provider<InfosQuestionAndAnswerDetailsViewModel> viewModelProvider;

  public QuestionAndAnswerDetailsActivity_MembersInjector(
      Provider<InfosQuestionAndAnswerDetailsViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled; a null provider otherwise passes here and
    // breaks at injection time.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<QuestionAndAnswerDetailsActivity> create(
      Provider<InfosQuestionAndAnswerDetailsViewModel> viewModelProvider) {
    return new QuestionAndAnswerDetailsActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(QuestionAndAnswerDetailsActivity instance) {
    // A null activity ends here with NullPointerException and nothing is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is consulted afresh for every activity instance injected.
    instance.viewModel = viewModelProvider.get();
  }
}
