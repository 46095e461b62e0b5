/*
 * Supplies ForgetPasswordViewModel objects to the injection graph. The constructor or create
 * stores a members injector and a UserRepository provider. Each get() then pulls a repository,
 * constructs the view model with it and injects its fields. Nothing is cached, so every call
 * returns a distinct object.
 */
package com.eb.socialfinance.viewmodel.login;

import com.eb.socialfinance.model.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new ForgetPasswordViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class ForgetPasswordViewModel_Factory implements Factory<ForgetPasswordViewModel> {
  private final MembersInjector<ForgetPasswordViewModel> forgetPasswordViewModelMembersInjector;
  private final Provider<UserRepository> userRepositoryProvider;

  public ForgetPasswordViewModel_Factory(
      MembersInjector<ForgetPasswordViewModel> forgetPasswordViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    // A Java assert runs only when the JVM has assertions enabled; otherwise a null argument is
    // stored unchecked.
    assert forgetPasswordViewModelMembersInjector != null;
    this.forgetPasswordViewModelMembersInjector = forgetPasswordViewModelMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ForgetPasswordViewModel get() {
    // The constructor runs before injectMembers, so injected fields are still unset inside the
    // constructor; injectMembers hands back the same instance it received.
    return MembersInjectors.injectMembers(
        forgetPasswordViewModelMembersInjector,
        new ForgetPasswordViewModel(userRepositoryProvider.get()));
  }

  public static Factory<ForgetPasswordViewModel> create(
      MembersInjector<ForgetPasswordViewModel> forgetPasswordViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    return new ForgetPasswordViewModel_Factory(
        forgetPasswordViewModelMembersInjector,
        userRepositoryProvider);
  }
}
