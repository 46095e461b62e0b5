/*
 * Builds SearchNewFriendListViewModel objects on demand. get() obtains a CommonRepository and
 * constructs the view model around it. It then applies the stored members injector, so any
 * injected fields or methods are filled before the caller sees the object. Both collaborators are
 * set once and read on every call.
 */
package com.eb.socialfinance.viewmodel.common;

import com.eb.socialfinance.model.CommonRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new SearchNewFriendListViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class SearchNewFriendListViewModel_Factory
    implements Factory<SearchNewFriendListViewModel> {
  private final MembersInjector<SearchNewFriendListViewModel>
      searchNewFriendListViewModelMembersInjector;
  /**
   * Not touched until get() runs, so creating the factory resolves no repository.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  public SearchNewFriendListViewModel_Factory(
      MembersInjector<SearchNewFriendListViewModel> searchNewFriendListViewModelMembersInjector,
      Provider<CommonRepository> commonRepositoryProvider) {
    assert searchNewFriendListViewModelMembersInjector != null;
    this.searchNewFriendListViewModelMembersInjector = searchNewFriendListViewModelMembersInjector;
    assert commonRepositoryProvider != null;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public SearchNewFriendListViewModel get() {
    // Members set by the injector are not yet available while the constructor runs.
    return MembersInjectors.injectMembers(
        searchNewFriendListViewModelMembersInjector,
        new SearchNewFriendListViewModel(commonRepositoryProvider.get()));
  }

  /**
   * Equivalent to the constructor; the result is typed as Factory.
   */
  public static Factory<SearchNewFriendListViewModel> create(
      MembersInjector<SearchNewFriendListViewModel> searchNewFriendListViewModelMembersInjector,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new SearchNewFriendListViewModel_Factory(
        searchNewFriendListViewModelMembersInjector,
        commonRepositoryProvider);
  }
}
