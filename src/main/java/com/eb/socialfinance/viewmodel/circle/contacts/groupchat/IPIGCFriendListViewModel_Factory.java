/*
 * Supplies IPIGCFriendListViewModel instances. The factory stores a members injector plus
 * providers for IMRepository and CommonRepository. Each get() constructs the view model from the
 * two provider values and then runs members injection on it. The constructor and create() do no
 * work beyond storing references, so building the factory does not touch the repositories.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.groupchat;

import com.eb.socialfinance.model.CommonRepository;
import com.eb.socialfinance.model.IMRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class IPIGCFriendListViewModel_Factory
    implements Factory<IPIGCFriendListViewModel> {
  /**
   * Applied after construction, so any injected fields or methods of IPIGCFriendListViewModel see
   * a fully constructed object.
   */
  private final MembersInjector<IPIGCFriendListViewModel>
      iPIGCFriendListViewModelMembersInjector;
  private final Provider<IMRepository> imRepositoryProvider;
  private final Provider<CommonRepository> commonRepositoryProvider;

  public IPIGCFriendListViewModel_Factory(
      MembersInjector<IPIGCFriendListViewModel>
          iPIGCFriendListViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    assert iPIGCFriendListViewModelMembersInjector != null;
    this.iPIGCFriendListViewModelMembersInjector =
        iPIGCFriendListViewModelMembersInjector;
    assert imRepositoryProvider != null;
    this.imRepositoryProvider = imRepositoryProvider;
    assert commonRepositoryProvider != null;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public IPIGCFriendListViewModel get() {
    // The IMRepository provider is called before the CommonRepository provider because Java
    // evaluates constructor arguments left to right.
    return MembersInjectors.injectMembers(
        iPIGCFriendListViewModelMembersInjector,
        new IPIGCFriendListViewModel(
            imRepositoryProvider.get(), commonRepositoryProvider.get()));
  }

  public static Factory<IPIGCFriendListViewModel> create(
      MembersInjector<IPIGCFriendListViewModel>
          iPIGCFriendListViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new IPIGCFriendListViewModel_Factory(
        iPIGCFriendListViewModelMembersInjector,
        imRepositoryProvider,
        commonRepositoryProvider);
  }
}
