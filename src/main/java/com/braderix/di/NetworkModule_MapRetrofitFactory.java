/*
 * Builds a Retrofit from an OkHttpClient and a Moshi, each resolved from its own provider, through
 * NetworkModule.mapRetrofit. It pairs with the Moshi factory as the app Retrofit factory pairs
 * with Gson. Both factories produce the Retrofit type, so the two must be told apart where they
 * are wired. A null result throws.
 */
package com.braderix.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_MapRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_MapRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * The OkHttpClient is resolved before Moshi, so any work inside the client provider runs first.
   */
  @Override
  public Retrofit get() {
    return mapRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_MapRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new NetworkModule_MapRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  /**
   * Static form applying the same non-null rule to a module, client and Moshi the caller already
   * holds.
   */
  public static Retrofit mapRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Moshi moshi) {
    return Preconditions.checkNotNull(instance.mapRetrofit(okHttpClient, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
