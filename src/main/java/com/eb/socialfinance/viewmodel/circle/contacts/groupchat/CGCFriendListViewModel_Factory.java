/*
 * Builds CGCFriendListViewModel instances on demand for Dagger. get() pulls an IMRepository and a
 * CommonRepository from their providers and passes them to the view model's constructor. It then
 * hands the new object to the stored members injector, so any field or method injection runs after
 * construction. The constructor and create() only store the three collaborators, and nothing is
 * built until get() is called.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.groupchat;

import com.eb.socialfinance.model.CommonRepository;
import com.eb.socialfinance.model.IMRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CGCFriendListViewModel_Factory
    implements Factory<CGCFriendListViewModel> {
  private final MembersInjector<CGCFriendListViewModel>
      cGCFriendListViewModelMembersInjector;
  private final Provider<IMRepository> imRepositoryProvider;
  private final Provider<CommonRepository> commonRepositoryProvider;

  public CGCFriendListViewModel_Factory(
      MembersInjector<CGCFriendListViewModel> cGCFriendListViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    // These null checks run only when the JVM has assertions enabled; without them a null argument
    // is stored and surfaces later as a NullPointerException inside get().
    assert cGCFriendListViewModelMembersInjector != null;
    this.cGCFriendListViewModelMembersInjector = cGCFriendListViewModelMembersInjector;
    assert imRepositoryProvider != null;
    this.imRepositoryProvider = imRepositoryProvider;
    assert commonRepositoryProvider != null;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public CGCFriendListViewModel get() {
    return MembersInjectors.injectMembers(
        cGCFriendListViewModelMembersInjector,
        new CGCFriendListViewModel(
            imRepositoryProvider.get(), commonRepositoryProvider.get()));
  }

  public static Factory<CGCFriendListViewModel> create(
      MembersInjector<CGCFriendListViewModel>
          cGCFriendListViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new CGCFriendListViewModel_Factory(
        cGCFriendListViewModelMembersInjector,
        imRepositoryProvider,
        commonRepositoryProvider);
  }
}
