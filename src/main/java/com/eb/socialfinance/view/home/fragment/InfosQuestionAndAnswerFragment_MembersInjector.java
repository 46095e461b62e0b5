/*
 * Gives InfosQuestionAndAnswerFragment its InfosQuestionAndAnswerListViewModel. The provider is
 * stored once at construction, and each injectMembers call writes its current value into the
 * fragment's viewModel field.
 */
package com.eb.socialfinance.view.home.fragment;

import com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets InfosQuestionAndAnswerFragment.viewModel from its provider.
 */
public final class InfosQuestionAndAnswerFragment_MembersInjector
    implements MembersInjector<InfosQuestionAndAnswerFragment> {
  private final Provider<InfosQuestionAndAnswerListViewModel> viewModelProvider;

  public InfosQuestionAndAnswerFragment_MembersInjector(
      Provider<InfosQuestionAndAnswerListViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored and
    // fails on the first injectMembers call.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InfosQuestionAndAnswerFragment> create(
      Provider<InfosQuestionAndAnswerListViewModel> viewModelProvider) {
    return new InfosQuestionAndAnswerFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(InfosQuestionAndAnswerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on every injection, so each fragment gets whatever the provider returns at that
    // moment.
    instance.viewModel = viewModelProvider.get();
  }
}
