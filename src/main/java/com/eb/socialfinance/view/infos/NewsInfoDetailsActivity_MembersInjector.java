/*
 * Gives NewsInfoDetailsActivity its NewsInfoDetailsViewModel. The provider is stored at
 * construction, and each injectMembers call fetches a value and writes it into viewModel, after
 * refusing a null activity.
 */
package com.eb.socialfinance.view.infos;

import com.eb.socialfinance.viewmodel.infos.news.NewsInfoDetailsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets NewsInfoDetailsActivity.viewModel from its provider.
 */
public final class NewsInfoDetailsActivity_MembersInjector
    implements MembersInjector<NewsInfoDetailsActivity> {
  private final Provider<NewsInfoDetailsViewModel> viewModelProvider;

  public NewsInfoDetailsActivity_MembersInjector(
      Provider<NewsInfoDetailsViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is only detected
    // when injecting.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NewsInfoDetailsActivity> create(
      Provider<NewsInfoDetailsViewModel> viewModelProvider) {
    return new NewsInfoDetailsActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(NewsInfoDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again rather than reusing an earlier result.
    instance.viewModel = viewModelProvider.get();
  }
}
