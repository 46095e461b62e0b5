/*
 * Supplies SeniorCertificationViewModel objects to the injection graph. A members injector and a
 * UserRepository provider are stored once, through the constructor or create. On each get(), a
 * repository is requested, the view model is constructed with it, and field injection finishes the
 * object. Every call yields a separate instance.
 */
package com.eb.socialfinance.viewmodel.mine;

import com.eb.socialfinance.model.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new SeniorCertificationViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class SeniorCertificationViewModel_Factory
    implements Factory<SeniorCertificationViewModel> {
  /**
   * Applied after the constructor to fill the view model's injectable fields.
   */
  private final MembersInjector<SeniorCertificationViewModel>
      seniorCertificationViewModelMembersInjector;
  private final Provider<UserRepository> userRepositoryProvider;

  public SeniorCertificationViewModel_Factory(
      MembersInjector<SeniorCertificationViewModel> seniorCertificationViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts are skipped unless the JVM runs with -ea, so a null here would otherwise go
    // unnoticed until get().
    assert seniorCertificationViewModelMembersInjector != null;
    this.seniorCertificationViewModelMembersInjector = seniorCertificationViewModelMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SeniorCertificationViewModel get() {
    // The order is repository lookup, then construction, then injection; the constructor must not
    // read injected fields.
    return MembersInjectors.injectMembers(
        seniorCertificationViewModelMembersInjector,
        new SeniorCertificationViewModel(userRepositoryProvider.get()));
  }

  public static Factory<SeniorCertificationViewModel> create(
      MembersInjector<SeniorCertificationViewModel> seniorCertificationViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    return new SeniorCertificationViewModel_Factory(
        seniorCertificationViewModelMembersInjector,
        userRepositoryProvider);
  }
}
