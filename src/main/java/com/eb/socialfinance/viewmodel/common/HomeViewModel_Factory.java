/*
 * Creates a new HomeViewModel for each get() call from two repositories, IMRepository and
 * CommonRepository, each taken from its own provider. No members injector is involved, so the
 * constructor alone produces the finished object.
 */
package com.eb.socialfinance.viewmodel.common;

import com.eb.socialfinance.model.CommonRepository;
import com.eb.socialfinance.model.IMRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new HomeViewModel per get() from its providers.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<IMRepository> imRepositoryProvider;
  private final Provider<CommonRepository> commonRepositoryProvider;

  public HomeViewModel_Factory(
      Provider<IMRepository> imRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    assert imRepositoryProvider != null;
    this.imRepositoryProvider = imRepositoryProvider;
    assert commonRepositoryProvider != null;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments are evaluated left to right, so the IMRepository provider is queried before the
    // CommonRepository one.
    return new HomeViewModel(imRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static Factory<HomeViewModel> create(
      Provider<IMRepository> imRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new HomeViewModel_Factory(imRepositoryProvider, commonRepositoryProvider);
  }
}
