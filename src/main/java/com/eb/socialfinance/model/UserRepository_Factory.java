/*
 * Creates UserRepository objects from a user service provider and a user DAO provider. Both are
 * resolved inside get(), so each repository receives whatever the providers supply at request
 * time.
 */
package com.eb.socialfinance.model;

import com.eb.socialfinance.model.local.dao.UserDao;
import com.eb.socialfinance.model.remote.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UserDao> userDaoProvider;

  public UserRepository_Factory(
      Provider<UserService> userServiceProvider, Provider<UserDao> userDaoProvider) {
    // Both asserts run only with assertions enabled; otherwise nulls are stored and fail in get().
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserRepository get() {
    // The service comes first and the DAO second; this order must match the UserRepository
    // constructor.
    return new UserRepository(userServiceProvider.get(), userDaoProvider.get());
  }

  public static Factory<UserRepository> create(
      Provider<UserService> userServiceProvider, Provider<UserDao> userDaoProvider) {
    return new UserRepository_Factory(userServiceProvider, userDaoProvider);
  }
}
