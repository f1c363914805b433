/*
 * Builds the OkHttpClient that both Retrofit factories take as input. It resolves a
 * SharedPrefManager, a LoggingInterceptor and the Application from separate providers and passes
 * all three to NetworkModule.okHttpClient. The result is null-checked. The class stores nothing
 * besides the module and the three providers, so each get repeats the whole chain of lookups.
 */
package com.braderix.di;

import android.app.Application;

import com.ihsanbal.logging.LoggingInterceptor;
import com.telsadex.util.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps providers rather than resolved objects, so none of the three inputs is created until get
   * is first called.
   */
  public NetworkModule_OkHttpClientFactory(NetworkModule module,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The arguments are evaluated left to right: the SharedPrefManager first, then the
   * LoggingInterceptor, then the Application. An exception from any of them stops the later
   * lookups and the module call.
   */
  @Override
  public OkHttpClient get() {
    return okHttpClient(module, sharedPrefManagerProvider.get(), loggingInterceptorProvider.get(), applicationProvider.get());
  }

  public static NetworkModule_OkHttpClientFactory create(NetworkModule module,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<Application> applicationProvider) {
    return new NetworkModule_OkHttpClientFactory(module, sharedPrefManagerProvider, loggingInterceptorProvider, applicationProvider);
  }

  /**
   * Static form used when the three inputs are already resolved. The same message is used if the
   * module returns null.
   */
  public static OkHttpClient okHttpClient(NetworkModule instance,
      SharedPrefManager sharedPrefManager, LoggingInterceptor loggingInterceptor,
      Application application) {
    return Preconditions.checkNotNull(instance.okHttpClient(sharedPrefManager, loggingInterceptor, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
