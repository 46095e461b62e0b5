/*
 * Constructs NetChequeViewModel objects for the injection graph. A UserRepository provider and a
 * members injector are captured once. Every get() builds a new view model with a repository
 * requested at that moment, then runs member injection on it before returning.
 */
package com.eb.socialfinance.viewmodel.mine;

import com.eb.socialfinance.model.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new NetChequeViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class NetChequeViewModel_Factory implements Factory<NetChequeViewModel> {
  private final MembersInjector<NetChequeViewModel> netChequeViewModelMembersInjector;
  private final Provider<UserRepository> userRepositoryProvider;

  public NetChequeViewModel_Factory(
      MembersInjector<NetChequeViewModel> netChequeViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    // Only enforced with assertions enabled; a null provider would otherwise surface as a
    // NullPointerException inside get().
    assert netChequeViewModelMembersInjector != null;
    this.netChequeViewModelMembersInjector = netChequeViewModelMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NetChequeViewModel get() {
    // Injection follows construction, so the constructor cannot depend on injected fields.
    return MembersInjectors.injectMembers(
        netChequeViewModelMembersInjector,
        new NetChequeViewModel(userRepositoryProvider.get()));
  }

  public static Factory<NetChequeViewModel> create(
      MembersInjector<NetChequeViewModel> netChequeViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    return new NetChequeViewModel_Factory(
        netChequeViewModelMembersInjector,
        userRepositoryProvider);
  }
}
