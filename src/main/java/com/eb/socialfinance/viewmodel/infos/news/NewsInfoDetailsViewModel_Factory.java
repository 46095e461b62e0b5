/*
 * Builds a new NewsInfoDetailsViewModel on each get() call from an InfosRepository provider and a
 * members injector. The repository goes into the constructor, and the injector then fills whatever
 * the constructor does not receive. The finished instance is returned without being cached.
 */
package com.eb.socialfinance.viewmodel.infos.news;

import com.eb.socialfinance.model.InfosRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new NewsInfoDetailsViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class NewsInfoDetailsViewModel_Factory implements Factory<NewsInfoDetailsViewModel> {
  /**
   * Runs after the constructor, so the constructor cannot rely on anything this injector sets.
   */
  private final MembersInjector<NewsInfoDetailsViewModel> newsInfoDetailsViewModelMembersInjector;
  private final Provider<InfosRepository> infosRepositoryProvider;

  public NewsInfoDetailsViewModel_Factory(
      MembersInjector<NewsInfoDetailsViewModel> newsInfoDetailsViewModelMembersInjector,
      Provider<InfosRepository> infosRepositoryProvider) {
    // Skipped entirely when assertions are disabled.
    assert newsInfoDetailsViewModelMembersInjector != null;
    this.newsInfoDetailsViewModelMembersInjector = newsInfoDetailsViewModelMembersInjector;
    assert infosRepositoryProvider != null;
    this.infosRepositoryProvider = infosRepositoryProvider;
  }

  @Override
  public NewsInfoDetailsViewModel get() {
    return MembersInjectors.injectMembers(
        newsInfoDetailsViewModelMembersInjector,
        new NewsInfoDetailsViewModel(infosRepositoryProvider.get()));
  }

  /**
   * Gives the same result as the public constructor, returned as a Factory.
   */
  public static Factory<NewsInfoDetailsViewModel> create(
      MembersInjector<NewsInfoDetailsViewModel> newsInfoDetailsViewModelMembersInjector,
      Provider<InfosRepository> infosRepositoryProvider) {
    return new NewsInfoDetailsViewModel_Factory(
        newsInfoDetailsViewModelMembersInjector,
        infosRepositoryProvider);
  }
}
