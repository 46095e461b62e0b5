/*
 * Gives NewsInfoCommentListActivity its NewsInfoCommentListViewModel. The provider passed to
 * create or the constructor is kept for the injector's lifetime, and injectMembers assigns a value
 * from it to the activity's viewModel field.
 */
package com.eb.socialfinance.view.infos;

import com.eb.socialfinance.viewmodel.infos.news.NewsInfoCommentListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets NewsInfoCommentListActivity.viewModel from its provider.
 */
public final class NewsInfoCommentListActivity_MembersInjector
    implements MembersInjector<NewsInfoCommentListActivity> {
  private final Provider<NewsInfoCommentListViewModel> viewModelProvider;

  public NewsInfoCommentListActivity_MembersInjector(
      Provider<NewsInfoCommentListViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NewsInfoCommentListActivity> create(
      Provider<NewsInfoCommentListViewModel> viewModelProvider) {
    return new NewsInfoCommentListActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(NewsInfoCommentListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the single field this injector writes; one provider call is made per injection.
    instance.viewModel = viewModelProvider.get();
  }
}
