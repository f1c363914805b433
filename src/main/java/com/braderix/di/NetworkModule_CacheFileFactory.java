/*
 * Produces the File for the network cache by passing the Application from its provider to
 * NetworkModule.cacheFile. Its output type matches the input of the Cache factory, which lets the
 * two be chained. A null File throws instead of reaching the cache.
 */
package com.braderix.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class NetworkModule_CacheFileFactory implements Factory<File> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_CacheFileFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The Application is read from the provider at call time and nothing is stored, so each call
   * asks the module again.
   */
  @Override
  public File get() {
    return cacheFile(module, applicationProvider.get());
  }

  public static NetworkModule_CacheFileFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_CacheFileFactory(module, applicationProvider);
  }

  public static File cacheFile(NetworkModule instance, Application application) {
    return Preconditions.checkNotNull(instance.cacheFile(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
