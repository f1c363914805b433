/*
 * Supplies a UserDatabase from RoomModule. get() fetches the Application from its provider and
 * passes it to the static provideUserDatabase, which calls the module and rejects null.
 */
package com.braderix.di;

import android.app.Application;

import com.braderix.persistance.UserDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideUserDatabaseFactory implements Factory<UserDatabase> {
  private final RoomModule module;

  private final Provider<Application> mApplicationProvider;

  public RoomModule_ProvideUserDatabaseFactory(RoomModule module,
      Provider<Application> mApplicationProvider) {
    this.module = module;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserDatabase get() {
    // This class keeps no instance, so whether repeated calls share one database depends on the
    // module method, not on this factory.
    return provideUserDatabase(module, mApplicationProvider.get());
  }

  public static RoomModule_ProvideUserDatabaseFactory create(RoomModule module,
      Provider<Application> mApplicationProvider) {
    return new RoomModule_ProvideUserDatabaseFactory(module, mApplicationProvider);
  }

  public static UserDatabase provideUserDatabase(RoomModule instance, Application mApplication) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserDatabase(mApplication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
