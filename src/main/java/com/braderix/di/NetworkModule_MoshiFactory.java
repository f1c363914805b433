/*
 * Supplies the Moshi used by the map Retrofit factory, taken straight from NetworkModule.moshi
 * with no inputs and null-checked.
 */
package com.braderix.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_MoshiFactory implements Factory<Moshi> {
  private final NetworkModule module;

  public NetworkModule_MoshiFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * No providers are involved, so get is just the module call plus the non-null check.
   */
  @Override
  public Moshi get() {
    return moshi(module);
  }

  public static NetworkModule_MoshiFactory create(NetworkModule module) {
    return new NetworkModule_MoshiFactory(module);
  }

  public static Moshi moshi(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.moshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
