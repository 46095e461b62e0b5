/*
 * Gives MyCollectionActivity its CollectionListViewModel. The provider is stored once, and each
 * injectMembers call sets viewModel from it after rejecting a null activity.
 */
package com.eb.socialfinance.view.mine;

import com.eb.socialfinance.viewmodel.mine.CollectionListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MyCollectionActivity.viewModel from its provider.
 */
public final class MyCollectionActivity_MembersInjector
    implements MembersInjector<MyCollectionActivity> {
  private final Provider<CollectionListViewModel> viewModelProvider;

  public MyCollectionActivity_MembersInjector(Provider<CollectionListViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyCollectionActivity> create(
      Provider<CollectionListViewModel> viewModelProvider) {
    return new MyCollectionActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MyCollectionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get call is made for every injection.
    instance.viewModel = viewModelProvider.get();
  }
}
