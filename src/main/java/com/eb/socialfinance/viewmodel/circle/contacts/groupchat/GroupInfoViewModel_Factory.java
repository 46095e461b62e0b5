/*
 * Produces GroupInfoViewModel objects for the dependency graph by combining constructor injection
 * with members injection. The factory keeps a members injector and providers for IMRepository and
 * CommonRepository. get() asks both providers for a value, constructs the view model with them,
 * and runs the injector on the result before returning it. Providers are queried on every call, so
 * whether two view models share a repository depends on how those providers are scoped.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.groupchat;

import com.eb.socialfinance.model.CommonRepository;
import com.eb.socialfinance.model.IMRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GroupInfoViewModel_Factory
    implements Factory<GroupInfoViewModel> {
  private final MembersInjector<GroupInfoViewModel>
      groupInfoViewModelMembersInjector;
  private final Provider<IMRepository> imRepositoryProvider;
  private final Provider<CommonRepository> commonRepositoryProvider;

  public GroupInfoViewModel_Factory(
      MembersInjector<GroupInfoViewModel> groupInfoViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    assert groupInfoViewModelMembersInjector != null;
    this.groupInfoViewModelMembersInjector = groupInfoViewModelMembersInjector;
    assert imRepositoryProvider != null;
    this.imRepositoryProvider = imRepositoryProvider;
    assert commonRepositoryProvider != null;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public GroupInfoViewModel get() {
    return MembersInjectors.injectMembers(
        groupInfoViewModelMembersInjector,
        new GroupInfoViewModel(
            imRepositoryProvider.get(), commonRepositoryProvider.get()));
  }

  /**
   * Returns a new factory over the same three arguments, typed as Factory<GroupInfoViewModel>.
   */
  public static Factory<GroupInfoViewModel> create(
      MembersInjector<GroupInfoViewModel> groupInfoViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new GroupInfoViewModel_Factory(
        groupInfoViewModelMembersInjector,
        imRepositoryProvider,
        commonRepositoryProvider);
  }
}
