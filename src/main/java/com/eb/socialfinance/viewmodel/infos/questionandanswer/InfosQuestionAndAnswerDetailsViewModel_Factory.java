/*
 * Builds InfosQuestionAndAnswerDetailsViewModel objects on request. get() takes an InfosRepository
 * from the provider, passes it to the constructor, and runs the stored members injector on the
 * result. It returns that same reference once injection is complete. The factory holds only its
 * two final collaborators, so it can be called any number of times.
 */
package com.eb.socialfinance.viewmodel.infos.questionandanswer;

import com.eb.socialfinance.model.InfosRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new InfosQuestionAndAnswerDetailsViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class InfosQuestionAndAnswerDetailsViewModel_Factory
    implements Factory<InfosQuestionAndAnswerDetailsViewModel> {
  private final MembersInjector<InfosQuestionAndAnswerDetailsViewModel>
      infosQuestionAndAnswerDetailsViewModelMembersInjector;
  /**
   * Queried once per view model built, so three get() calls mean three provider requests.
   */
  private final Provider<InfosRepository> infosRepositoryProvider;

  public InfosQuestionAndAnswerDetailsViewModel_Factory(
      MembersInjector<InfosQuestionAndAnswerDetailsViewModel>
          infosQuestionAndAnswerDetailsViewModelMembersInjector,
      Provider<InfosRepository> infosRepositoryProvider) {
    // Only evaluated when assertions are enabled.
    assert infosQuestionAndAnswerDetailsViewModelMembersInjector != null;
    this.infosQuestionAndAnswerDetailsViewModelMembersInjector =
        infosQuestionAndAnswerDetailsViewModelMembersInjector;
    assert infosRepositoryProvider != null;
    this.infosRepositoryProvider = infosRepositoryProvider;
  }

  @Override
  public InfosQuestionAndAnswerDetailsViewModel get() {
    // The returned object is never cached or shared by this class.
    return MembersInjectors.injectMembers(
        infosQuestionAndAnswerDetailsViewModelMembersInjector,
        new InfosQuestionAndAnswerDetailsViewModel(infosRepositoryProvider.get()));
  }

  /**
   * Static alternative to the constructor that returns the factory through its Factory interface.
   */
  public static Factory<InfosQuestionAndAnswerDetailsViewModel> create(
      MembersInjector<InfosQuestionAndAnswerDetailsViewModel>
          infosQuestionAndAnswerDetailsViewModelMembersInjector,
      Provider<InfosRepository> infosRepositoryProvider) {
    return new InfosQuestionAndAnswerDetailsViewModel_Factory(
        infosQuestionAndAnswerDetailsViewModelMembersInjector,
        infosRepositoryProvider);
  }
}
