/*
 * Supplies EditGroupInfoViewModel objects through Dagger's Factory interface. Each get() call
 * constructs a fresh view model from whatever the IMRepository and UserRepository providers
 * return, in that argument order. It then applies the members injector to that object and returns
 * the same instance. create() is a static shortcut that returns the factory typed as the
 * interface.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.groupchat;

import com.eb.socialfinance.model.IMRepository;
import com.eb.socialfinance.model.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EditGroupInfoViewModel_Factory
    implements Factory<EditGroupInfoViewModel> {
  private final MembersInjector<EditGroupInfoViewModel>
      editGroupInfoViewModelMembersInjector;
  private final Provider<IMRepository> imRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public EditGroupInfoViewModel_Factory(
      MembersInjector<EditGroupInfoViewModel>
          editGroupInfoViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Assertions guard only when enabled with -ea; otherwise a null collaborator is accepted here.
    assert editGroupInfoViewModelMembersInjector != null;
    this.editGroupInfoViewModelMembersInjector =
        editGroupInfoViewModelMembersInjector;
    assert imRepositoryProvider != null;
    this.imRepositoryProvider = imRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EditGroupInfoViewModel get() {
    // Members injection follows the constructor call, so fields it sets are not yet available
    // while EditGroupInfoViewModel's constructor runs.
    return MembersInjectors.injectMembers(
        editGroupInfoViewModelMembersInjector,
        new EditGroupInfoViewModel(
            imRepositoryProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<EditGroupInfoViewModel> create(
      MembersInjector<EditGroupInfoViewModel>
          editGroupInfoViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new EditGroupInfoViewModel_Factory(
        editGroupInfoViewModelMembersInjector,
        imRepositoryProvider,
        userRepositoryProvider);
  }
}
