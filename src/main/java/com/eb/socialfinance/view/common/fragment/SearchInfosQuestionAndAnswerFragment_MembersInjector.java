/*
 * Fills a SearchInfosQuestionAndAnswerFragment's viewModel with an
 * InfosQuestionAndAnswerListViewModel. The provider is stored at construction, and injectMembers
 * refuses a null fragment and otherwise writes one value from the provider into it.
 */
package com.eb.socialfinance.view.common.fragment;

import com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SearchInfosQuestionAndAnswerFragment.viewModel from its provider.
 */
public final class SearchInfosQuestionAndAnswerFragment_MembersInjector
    implements MembersInjector<SearchInfosQuestionAndAnswerFragment> {
  private final Provider<InfosQuestionAndAnswerListViewModel> viewModelProvider;

  public SearchInfosQuestionAndAnswerFragment_MembersInjector(
      Provider<InfosQuestionAndAnswerListViewModel> viewModelProvider) {
    // Active only when assertions are enabled. Otherwise a null provider is stored and the first
    // injection throws NullPointerException at get().
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SearchInfosQuestionAndAnswerFragment> create(
      Provider<InfosQuestionAndAnswerListViewModel> viewModelProvider) {
    return new SearchInfosQuestionAndAnswerFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SearchInfosQuestionAndAnswerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes directly to the fragment's field, which therefore cannot be private.
    instance.viewModel = viewModelProvider.get();
  }
}
