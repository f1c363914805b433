/*
 * Produces a UserDao from a UserDatabase. get() resolves the database through its provider and
 * passes it to the static providesUserDao, which asks RoomModule for the DAO and rejects null.
 */
package com.braderix.di;

import com.braderix.persistance.UserDao;
import com.braderix.persistance.UserDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesUserDaoFactory implements Factory<UserDao> {
  private final RoomModule module;

  /**
   * Needs a UserDatabase provider, such as the one RoomModule_ProvideUserDatabaseFactory
   * implements, so each DAO request first performs a database lookup.
   */
  private final Provider<UserDatabase> roomDatabaseProvider;

  public RoomModule_ProvidesUserDaoFactory(RoomModule module,
      Provider<UserDatabase> roomDatabaseProvider) {
    this.module = module;
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public UserDao get() {
    return providesUserDao(module, roomDatabaseProvider.get());
  }

  public static RoomModule_ProvidesUserDaoFactory create(RoomModule module,
      Provider<UserDatabase> roomDatabaseProvider) {
    return new RoomModule_ProvidesUserDaoFactory(module, roomDatabaseProvider);
  }

  public static UserDao providesUserDao(RoomModule instance, UserDatabase roomDatabase) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesUserDao(roomDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
