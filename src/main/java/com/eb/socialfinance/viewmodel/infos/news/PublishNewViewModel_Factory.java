/*
 * Supplies PublishNewViewModel objects that depend on both an InfosRepository and a
 * UserRepository. Each get() fetches one of each from its provider and constructs the view model
 * with them. It passes the new object through the members injector before returning it. The
 * injector and both providers are final and set once, so every call uses the same collaborators.
 */
package com.eb.socialfinance.viewmodel.infos.news;

import com.eb.socialfinance.model.InfosRepository;
import com.eb.socialfinance.model.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new PublishNewViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class PublishNewViewModel_Factory implements Factory<PublishNewViewModel> {
  private final MembersInjector<PublishNewViewModel> publishNewViewModelMembersInjector;
  private final Provider<InfosRepository> infosRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public PublishNewViewModel_Factory(
      MembersInjector<PublishNewViewModel> publishNewViewModelMembersInjector,
      Provider<InfosRepository> infosRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // The null checks take effect only when assertions are enabled.
    assert publishNewViewModelMembersInjector != null;
    this.publishNewViewModelMembersInjector = publishNewViewModelMembersInjector;
    assert infosRepositoryProvider != null;
    this.infosRepositoryProvider = infosRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PublishNewViewModel get() {
    // Arguments are evaluated left to right, so the InfosRepository provider is called before the
    // UserRepository provider.
    return MembersInjectors.injectMembers(
        publishNewViewModelMembersInjector,
        new PublishNewViewModel(infosRepositoryProvider.get(), userRepositoryProvider.get()));
  }

  /**
   * Takes the same three arguments, in the same order, as the constructor.
   */
  public static Factory<PublishNewViewModel> create(
      MembersInjector<PublishNewViewModel> publishNewViewModelMembersInjector,
      Provider<InfosRepository> infosRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PublishNewViewModel_Factory(
        publishNewViewModelMembersInjector,
        infosRepositoryProvider,
        userRepositoryProvider);
  }
}
