/*
 * Creates GroupNotifyListViewModel instances from a single IMRepository. get() fetches the
 * repository from its provider, passes it to the constructor, and then runs the stored members
 * injector on the new object.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.groupchat;

import com.eb.socialfinance.model.IMRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GroupNotifyListViewModel_Factory
    implements Factory<GroupNotifyListViewModel> {
  private final MembersInjector<GroupNotifyListViewModel>
      groupNotifyListViewModelMembersInjector;
  private final Provider<IMRepository> imRepositoryProvider;

  public GroupNotifyListViewModel_Factory(
      MembersInjector<GroupNotifyListViewModel>
          groupNotifyListViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider) {
    // With assertions disabled, a null injector or provider is stored unchecked and the failure
    // moves to the first get() call.
    assert groupNotifyListViewModelMembersInjector != null;
    this.groupNotifyListViewModelMembersInjector =
        groupNotifyListViewModelMembersInjector;
    assert imRepositoryProvider != null;
    this.imRepositoryProvider = imRepositoryProvider;
  }

  @Override
  public GroupNotifyListViewModel get() {
    // Every call allocates a new view model, and the provider is consulted again each time.
    return MembersInjectors.injectMembers(
        groupNotifyListViewModelMembersInjector,
        new GroupNotifyListViewModel(imRepositoryProvider.get()));
  }

  public static Factory<GroupNotifyListViewModel> create(
      MembersInjector<GroupNotifyListViewModel>
          groupNotifyListViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider) {
    return new GroupNotifyListViewModel_Factory(
        groupNotifyListViewModelMembersInjector, imRepositoryProvider);
  }
}
