/*
 * Supplies the LoggingInterceptor by calling NetworkModule.loggingInterceptor, which takes no
 * arguments. The same type is an input of the OkHttpClient factory, so this factory can feed it.
 */
package com.braderix.di;

import com.ihsanbal.logging.LoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_LoggingInterceptorFactory implements Factory<LoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_LoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again; this class holds only the module reference, so any sharing
   * comes from the module or a wrapping provider.
   */
  @Override
  public LoggingInterceptor get() {
    return loggingInterceptor(module);
  }

  public static NetworkModule_LoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_LoggingInterceptorFactory(module);
  }

  public static LoggingInterceptor loggingInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.loggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
