/*
 * A Dagger injector that fills EditGroupInfoActivity from a provider given to create(), asking the
 * provider once on each injectMembers call.
 */
package com.eb.socialfinance.view.circle;

import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.EditGroupInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets EditGroupInfoActivity.viewModel from its provider.
 */
public final class EditGroupInfoActivity_MembersInjector
    implements MembersInjector<EditGroupInfoActivity> {
  private final Provider<EditGroupInfoViewModel> viewModelProvider;

  public EditGroupInfoActivity_MembersInjector(Provider<EditGroupInfoViewModel> viewModelProvider) {
    // A plain assert, which only runs when Java assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EditGroupInfoActivity> create(
      Provider<EditGroupInfoViewModel> viewModelProvider) {
    return new EditGroupInfoActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EditGroupInfoActivity instance) {
    // Rejects a null target with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated injections get the same view model depends on the provider's scope.
    instance.viewModel = viewModelProvider.get();
  }
}
