/*
 * Supplies SearchHistoryInfoViewModel instances built from a CommonRepository. get() requests the
 * repository from its provider and passes it to the constructor. It then lets the members injector
 * complete injection on the new object before returning it. Nothing is cached, so every call
 * produces a distinct view model.
 */
package com.eb.socialfinance.viewmodel.common;

import com.eb.socialfinance.model.CommonRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new SearchHistoryInfoViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class SearchHistoryInfoViewModel_Factory
    implements Factory<SearchHistoryInfoViewModel> {
  private final MembersInjector<SearchHistoryInfoViewModel>
      searchHistoryInfoViewModelMembersInjector;
  /**
   * Resolved inside get() only, never in the constructor or create().
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  public SearchHistoryInfoViewModel_Factory(
      MembersInjector<SearchHistoryInfoViewModel> searchHistoryInfoViewModelMembersInjector,
      Provider<CommonRepository> commonRepositoryProvider) {
    // Asserted non-null only when assertions are enabled.
    assert searchHistoryInfoViewModelMembersInjector != null;
    this.searchHistoryInfoViewModelMembersInjector = searchHistoryInfoViewModelMembersInjector;
    assert commonRepositoryProvider != null;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public SearchHistoryInfoViewModel get() {
    // injectMembers returns the same instance it was given, so the value returned is the object
    // just constructed.
    return MembersInjectors.injectMembers(
        searchHistoryInfoViewModelMembersInjector,
        new SearchHistoryInfoViewModel(commonRepositoryProvider.get()));
  }

  public static Factory<SearchHistoryInfoViewModel> create(
      MembersInjector<SearchHistoryInfoViewModel> searchHistoryInfoViewModelMembersInjector,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new SearchHistoryInfoViewModel_Factory(
        searchHistoryInfoViewModelMembersInjector,
        commonRepositoryProvider);
  }
}
