/*
 * Builds CircleSpaceListViewModel instances from three repositories: IMRepository,
 * CommonRepository and InfosRepository. On each get() call they are drawn from their providers and
 * passed positionally to the view model, after which the stored members injector finishes the
 * object. Construction of the factory itself only checks (under assertions) and stores the four
 * collaborators.
 */
package com.eb.socialfinance.viewmodel.circle.space;

import com.eb.socialfinance.model.CommonRepository;
import com.eb.socialfinance.model.IMRepository;
import com.eb.socialfinance.model.InfosRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CircleSpaceListViewModel_Factory
    implements Factory<CircleSpaceListViewModel> {
  private final MembersInjector<CircleSpaceListViewModel>
      circleSpaceListViewModelMembersInjector;
  private final Provider<IMRepository> imRepositoryProvider;
  private final Provider<CommonRepository> commonRepositoryProvider;
  private final Provider<InfosRepository> infosRepositoryProvider;

  public CircleSpaceListViewModel_Factory(
      MembersInjector<CircleSpaceListViewModel>
          circleSpaceListViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<InfosRepository> infosRepositoryProvider) {
    // Each assert is a no-op unless assertions are enabled, so null inputs are not rejected in a
    // normal run.
    assert circleSpaceListViewModelMembersInjector != null;
    this.circleSpaceListViewModelMembersInjector =
        circleSpaceListViewModelMembersInjector;
    assert imRepositoryProvider != null;
    this.imRepositoryProvider = imRepositoryProvider;
    assert commonRepositoryProvider != null;
    this.commonRepositoryProvider = commonRepositoryProvider;
    assert infosRepositoryProvider != null;
    this.infosRepositoryProvider = infosRepositoryProvider;
  }

  @Override
  public CircleSpaceListViewModel get() {
    // Argument order must match the CircleSpaceListViewModel constructor; because the three
    // repositories have distinct types, a swapped provider would fail to compile.
    return MembersInjectors.injectMembers(
        circleSpaceListViewModelMembersInjector,
        new CircleSpaceListViewModel(
            imRepositoryProvider.get(),
            commonRepositoryProvider.get(),
            infosRepositoryProvider.get()));
  }

  /**
   * Static entry point that wraps the constructor and returns the result as
   * Factory<CircleSpaceListViewModel>.
   */
  public static Factory<CircleSpaceListViewModel> create(
      MembersInjector<CircleSpaceListViewModel>
          circleSpaceListViewModelMembersInjector,
      Provider<IMRepository> imRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<InfosRepository> infosRepositoryProvider) {
    return new CircleSpaceListViewModel_Factory(
        circleSpaceListViewModelMembersInjector,
        imRepositoryProvider,
        commonRepositoryProvider,
        infosRepositoryProvider);
  }
}
