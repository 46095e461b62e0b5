/*
 * Creates a new SearchHistoryViewModel on each get() by passing a CommonRepository from the
 * provider to its constructor. With no members injector, the constructor's result is returned
 * unchanged.
 */
package com.eb.socialfinance.viewmodel.common;

import com.eb.socialfinance.model.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SearchHistoryViewModel per get() from its providers.
 */
public final class SearchHistoryViewModel_Factory implements Factory<SearchHistoryViewModel> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public SearchHistoryViewModel_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    // Enforced only when assertions are enabled at run time.
    assert commonRepositoryProvider != null;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public SearchHistoryViewModel get() {
    return new SearchHistoryViewModel(commonRepositoryProvider.get());
  }

  public static Factory<SearchHistoryViewModel> create(
      Provider<CommonRepository> commonRepositoryProvider) {
    // Same as calling the constructor directly.
    return new SearchHistoryViewModel_Factory(commonRepositoryProvider);
  }
}
