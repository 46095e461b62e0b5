/*
 * Gives a PublishSpaceActivity a CircleSpacePublishViewModel. It keeps one provider and, per
 * injectMembers call, checks the activity for null and then stores one get() result in it.
 */
package com.eb.socialfinance.view.circle;

import com.eb.socialfinance.viewmodel.circle.space.CircleSpacePublishViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PublishSpaceActivity.viewModel from its provider.
 */
public final class PublishSpaceActivity_MembersInjector
    implements MembersInjector<PublishSpaceActivity> {
  private final Provider<CircleSpacePublishViewModel> viewModelProvider;

  public PublishSpaceActivity_MembersInjector(
      Provider<CircleSpacePublishViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PublishSpaceActivity> create(
      Provider<CircleSpacePublishViewModel> viewModelProvider) {
    // Same object as calling the constructor, returned through the MembersInjector interface.
    return new PublishSpaceActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PublishSpaceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, not once at construction, so each call may see a
    // different value.
    instance.viewModel = viewModelProvider.get();
  }
}
