/*
 * Builds a Retrofit by passing an OkHttpClient and a Gson, each taken from its own provider, to
 * NetworkModule.appRetrofit. This Gson-based instance and the Moshi-based one from the map
 * Retrofit factory share the Retrofit type, so wiring must keep them apart. A null Retrofit from
 * the module throws.
 */
package com.braderix.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_AppRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_AppRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * The client provider is resolved before the Gson provider, which fixes the order in which their
   * own construction runs.
   */
  @Override
  public Retrofit get() {
    return appRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_AppRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_AppRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  /**
   * Static form used without a factory instance; applies the same null check to the module's
   * result.
   */
  public static Retrofit appRetrofit(NetworkModule instance, OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNull(instance.appRetrofit(okHttpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
