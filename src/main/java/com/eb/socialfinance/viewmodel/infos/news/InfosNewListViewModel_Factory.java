/*
 * Provides InfosNewListViewModel objects built from an InfosRepository. On every get() the
 * repository is fetched from its provider and given to the constructor. The members injector then
 * finishes injecting the new object, which is returned as is.
 */
package com.eb.socialfinance.viewmodel.infos.news;

import com.eb.socialfinance.model.InfosRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new InfosNewListViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class InfosNewListViewModel_Factory implements Factory<InfosNewListViewModel> {
  private final MembersInjector<InfosNewListViewModel> infosNewListViewModelMembersInjector;
  /**
   * Asked once per get(); whether the repository instance is shared across calls depends on that
   * provider, not on this class.
   */
  private final Provider<InfosRepository> infosRepositoryProvider;

  public InfosNewListViewModel_Factory(
      MembersInjector<InfosNewListViewModel> infosNewListViewModelMembersInjector,
      Provider<InfosRepository> infosRepositoryProvider) {
    assert infosNewListViewModelMembersInjector != null;
    this.infosNewListViewModelMembersInjector = infosNewListViewModelMembersInjector;
    assert infosRepositoryProvider != null;
    this.infosRepositoryProvider = infosRepositoryProvider;
  }

  @Override
  public InfosNewListViewModel get() {
    // No instance is kept, so each call returns a different view model.
    return MembersInjectors.injectMembers(
        infosNewListViewModelMembersInjector,
        new InfosNewListViewModel(infosRepositoryProvider.get()));
  }

  public static Factory<InfosNewListViewModel> create(
      MembersInjector<InfosNewListViewModel> infosNewListViewModelMembersInjector,
      Provider<InfosRepository> infosRepositoryProvider) {
    return new InfosNewListViewModel_Factory(
        infosNewListViewModelMembersInjector,
        infosRepositoryProvider);
  }
}
