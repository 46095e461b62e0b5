/*
 * Produces InfosQuestionAndAnswerDetailsCommentViewModel instances from an InfosRepository
 * provider and a members injector. Each get() call asks the provider for a repository and
 * constructs a new view model around it. The injector then finishes field and method injection on
 * that object. The injected instance is returned directly and nothing is retained, so consecutive
 * calls never share a view model.
 */
package com.eb.socialfinance.viewmodel.infos.questionandanswer;

import com.eb.socialfinance.model.InfosRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new InfosQuestionAndAnswerDetailsCommentViewModel per get() from its providers.
 */
@SuppressWarnings("unchecked")
public final class InfosQuestionAndAnswerDetailsCommentViewModel_Factory
    implements Factory<InfosQuestionAndAnswerDetailsCommentViewModel> {
  private final MembersInjector<InfosQuestionAndAnswerDetailsCommentViewModel>
      infosQuestionAndAnswerDetailsCommentViewModelMembersInjector;
  /**
   * Resolved lazily: constructing the factory or calling create() does not call this provider.
   */
  private final Provider<InfosRepository> infosRepositoryProvider;

  public InfosQuestionAndAnswerDetailsCommentViewModel_Factory(
      MembersInjector<InfosQuestionAndAnswerDetailsCommentViewModel>
          infosQuestionAndAnswerDetailsCommentViewModelMembersInjector,
      Provider<InfosRepository> infosRepositoryProvider) {
    // A null argument is caught here only if assertions are enabled; otherwise it is stored as is.
    assert infosQuestionAndAnswerDetailsCommentViewModelMembersInjector != null;
    this.infosQuestionAndAnswerDetailsCommentViewModelMembersInjector =
        infosQuestionAndAnswerDetailsCommentViewModelMembersInjector;
    assert infosRepositoryProvider != null;
    this.infosRepositoryProvider = infosRepositoryProvider;
  }

  @Override
  public InfosQuestionAndAnswerDetailsCommentViewModel get() {
    // Injection runs strictly after construction, so injected members are unavailable inside the
    // constructor.
    return MembersInjectors.injectMembers(
        infosQuestionAndAnswerDetailsCommentViewModelMembersInjector,
        new InfosQuestionAndAnswerDetailsCommentViewModel(infosRepositoryProvider.get()));
  }

  public static Factory<InfosQuestionAndAnswerDetailsCommentViewModel> create(
      MembersInjector<InfosQuestionAndAnswerDetailsCommentViewModel>
          infosQuestionAndAnswerDetailsCommentViewModelMembersInjector,
      Provider<InfosRepository> infosRepositoryProvider) {
    return new InfosQuestionAndAnswerDetailsCommentViewModel_Factory(
        infosQuestionAndAnswerDetailsCommentViewModelMembersInjector,
        infosRepositoryProvider);
  }
}
