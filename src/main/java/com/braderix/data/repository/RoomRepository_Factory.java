/*
 * Supplies RoomRepository objects through Dagger's Factory interface from two Providers, one
 * yielding a UserDao and one a SharedPrefManager. get() resolves both when called and hands them
 * to newInstance, which constructs a new repository each time, so this factory by itself shares no
 * repository between callers.
 */
package com.braderix.data.repository;

import com.braderix.persistance.UserDao;
import com.telsadex.util.SharedPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomRepository_Factory implements Factory<RoomRepository> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public RoomRepository_Factory(Provider<UserDao> userDaoProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.userDaoProvider = userDaoProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public RoomRepository get() {
    // Java evaluates the arguments left to right, so the UserDao is fetched before the
    // SharedPrefManager, in the constructor's parameter order.
    return newInstance(userDaoProvider.get(), sharedPrefManagerProvider.get());
  }

  public static RoomRepository_Factory create(Provider<UserDao> userDaoProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new RoomRepository_Factory(userDaoProvider, sharedPrefManagerProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build a repository without any
   * Provider.
   */
  public static RoomRepository newInstance(UserDao userDao, SharedPrefManager sharedPrefManager) {
    return new RoomRepository(userDao, sharedPrefManager);
  }
}
