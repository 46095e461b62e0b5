/*
 * Supplies PublishQuestionAndAnswerViewModel objects that need an InfosRepository and a
 * UserRepository. For each get() call, both repositories are requested from their providers and
 * the view model is constructed with them. The stored members injector then completes injection on
 * the new object before it is returned. No instance is cached, and the three final collaborators
 * are fixed when the factory is built.
 */
package com.eb.socialfinance.viewmodel.infos.questionandanswer;

import com.eb.socialfinance.model.InfosRepository;
import com.eb.socialfinance.model.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new PublishQuestionAndAnswerViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class PublishQuestionAndAnswerViewModel_Factory
    implements Factory<PublishQuestionAndAnswerViewModel> {
  private final MembersInjector<PublishQuestionAndAnswerViewModel>
      publishQuestionAndAnswerViewModelMembersInjector;
  private final Provider<InfosRepository> infosRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public PublishQuestionAndAnswerViewModel_Factory(
      MembersInjector<PublishQuestionAndAnswerViewModel>
          publishQuestionAndAnswerViewModelMembersInjector,
      Provider<InfosRepository> infosRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Each null check is an assertion, so it applies only when assertions are enabled.
    assert publishQuestionAndAnswerViewModelMembersInjector != null;
    this.publishQuestionAndAnswerViewModelMembersInjector =
        publishQuestionAndAnswerViewModelMembersInjector;
    assert infosRepositoryProvider != null;
    this.infosRepositoryProvider = infosRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PublishQuestionAndAnswerViewModel get() {
    // Arguments are evaluated left to right, so the InfosRepository provider runs before the
    // UserRepository provider. If the first throws, no view model is constructed and the second
    // provider is not called.
    return MembersInjectors.injectMembers(
        publishQuestionAndAnswerViewModelMembersInjector,
        new PublishQuestionAndAnswerViewModel(
            infosRepositoryProvider.get(),
            userRepositoryProvider.get()));
  }

  public static Factory<PublishQuestionAndAnswerViewModel> create(
      MembersInjector<PublishQuestionAndAnswerViewModel>
          publishQuestionAndAnswerViewModelMembersInjector,
      Provider<InfosRepository> infosRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PublishQuestionAndAnswerViewModel_Factory(
        publishQuestionAndAnswerViewModelMembersInjector,
        infosRepositoryProvider,
        userRepositoryProvider);
  }
}
