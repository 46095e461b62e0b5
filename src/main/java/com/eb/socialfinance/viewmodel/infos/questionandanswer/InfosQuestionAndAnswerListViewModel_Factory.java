/*
 * Creates InfosQuestionAndAnswerListViewModel instances for the dependency graph. Every get()
 * requests an InfosRepository from its provider and hands it to the constructor. It then applies
 * the members injector to the new object before returning it, so each caller receives a separate,
 * fully injected view model.
 */
package com.eb.socialfinance.viewmodel.infos.questionandanswer;

import com.eb.socialfinance.model.InfosRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new InfosQuestionAndAnswerListViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class InfosQuestionAndAnswerListViewModel_Factory
    implements Factory<InfosQuestionAndAnswerListViewModel> {
  /**
   * Performs the injection the constructor does not, always after the object exists.
   */
  private final MembersInjector<InfosQuestionAndAnswerListViewModel>
      infosQuestionAndAnswerListViewModelMembersInjector;
  private final Provider<InfosRepository> infosRepositoryProvider;

  public InfosQuestionAndAnswerListViewModel_Factory(
      MembersInjector<InfosQuestionAndAnswerListViewModel>
          infosQuestionAndAnswerListViewModelMembersInjector,
      Provider<InfosRepository> infosRepositoryProvider) {
    // Checks run only with assertions enabled; without them a null is stored unchanged.
    assert infosQuestionAndAnswerListViewModelMembersInjector != null;
    this.infosQuestionAndAnswerListViewModelMembersInjector =
        infosQuestionAndAnswerListViewModelMembersInjector;
    assert infosRepositoryProvider != null;
    this.infosRepositoryProvider = infosRepositoryProvider;
  }

  @Override
  public InfosQuestionAndAnswerListViewModel get() {
    // injectMembers gives back the instance it was passed, so the return value is the object built
    // on this line.
    return MembersInjectors.injectMembers(
        infosQuestionAndAnswerListViewModelMembersInjector,
        new InfosQuestionAndAnswerListViewModel(infosRepositoryProvider.get()));
  }

  public static Factory<InfosQuestionAndAnswerListViewModel> create(
      MembersInjector<InfosQuestionAndAnswerListViewModel>
          infosQuestionAndAnswerListViewModelMembersInjector,
      Provider<InfosRepository> infosRepositoryProvider) {
    return new InfosQuestionAndAnswerListViewModel_Factory(
        infosQuestionAndAnswerListViewModelMembersInjector,
        infosRepositoryProvider);
  }
}
