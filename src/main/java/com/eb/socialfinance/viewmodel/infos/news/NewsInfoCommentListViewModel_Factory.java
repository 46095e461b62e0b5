/*
 * Creates NewsInfoCommentListViewModel instances for the dependency graph. Each get() pulls an
 * InfosRepository from the stored provider and passes it to the view model's constructor. It then
 * hands the object to the members injector, which completes injection after construction; the
 * injected object is what the caller receives.
 */
package com.eb.socialfinance.viewmodel.infos.news;

import com.eb.socialfinance.model.InfosRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new NewsInfoCommentListViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class NewsInfoCommentListViewModel_Factory
    implements Factory<NewsInfoCommentListViewModel> {
  private final MembersInjector<NewsInfoCommentListViewModel>
      newsInfoCommentListViewModelMembersInjector;
  /**
   * Read only inside get(), never while the factory is being set up.
   */
  private final Provider<InfosRepository> infosRepositoryProvider;

  public NewsInfoCommentListViewModel_Factory(
      MembersInjector<NewsInfoCommentListViewModel> newsInfoCommentListViewModelMembersInjector,
      Provider<InfosRepository> infosRepositoryProvider) {
    // These assertions guard against null arguments only when the JVM runs with assertions
    // enabled.
    assert newsInfoCommentListViewModelMembersInjector != null;
    this.newsInfoCommentListViewModelMembersInjector = newsInfoCommentListViewModelMembersInjector;
    assert infosRepositoryProvider != null;
    this.infosRepositoryProvider = infosRepositoryProvider;
  }

  @Override
  public NewsInfoCommentListViewModel get() {
    // Calling get() twice produces two independent view models, each with its own injection pass.
    return MembersInjectors.injectMembers(
        newsInfoCommentListViewModelMembersInjector,
        new NewsInfoCommentListViewModel(infosRepositoryProvider.get()));
  }

  public static Factory<NewsInfoCommentListViewModel> create(
      MembersInjector<NewsInfoCommentListViewModel> newsInfoCommentListViewModelMembersInjector,
      Provider<InfosRepository> infosRepositoryProvider) {
    return new NewsInfoCommentListViewModel_Factory(
        newsInfoCommentListViewModelMembersInjector,
        infosRepositoryProvider);
  }
}
