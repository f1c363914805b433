/*
 * Supplies the MapsApi by passing the Retrofit from its provider to AppModule.providesMapsApi and
 * rejecting a null result. Which of the Retrofit factories shown here backs the provider is set by
 * the code that calls create.
 */
package com.braderix.di;

import com.braderix.data.api.MapsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidesMapsApiFactory implements Factory<MapsApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesMapsApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolves Retrofit first, then delegates; any exception from the provider or the module
   * propagates to the caller unchanged.
   */
  @Override
  public MapsApi get() {
    return providesMapsApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvidesMapsApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesMapsApiFactory(module, retrofitProvider);
  }

  public static MapsApi providesMapsApi(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesMapsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
