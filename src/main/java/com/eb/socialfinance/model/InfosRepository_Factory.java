/*
 * Creates InfosRepository objects by resolving the single InfosService provider on each get() call
 * and passing the result to the repository constructor.
 */
package com.eb.socialfinance.model;

import com.eb.socialfinance.model.remote.api.InfosService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfosRepository_Factory implements Factory<InfosRepository> {
  private final Provider<InfosService> infosServiceProvider;

  public InfosRepository_Factory(Provider<InfosService> infosServiceProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at get().
    assert infosServiceProvider != null;
    this.infosServiceProvider = infosServiceProvider;
  }

  @Override
  public InfosRepository get() {
    return new InfosRepository(infosServiceProvider.get());
  }

  public static Factory<InfosRepository> create(Provider<InfosService> infosServiceProvider) {
    return new InfosRepository_Factory(infosServiceProvider);
  }
}
