/*
 * Supplies the AuthApi by passing the Retrofit from its provider to AppModule.providesAuthApi. Two
 * factories shown here produce Retrofit (app and map); which one reaches this factory is decided
 * by the provider given to create.
 */
package com.braderix.di;

import com.braderix.data.api.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidesAuthApiFactory implements Factory<AuthApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesAuthApiFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit is resolved only when get runs, and a null AuthApi from the module throws instead
   * of being returned.
   */
  @Override
  public AuthApi get() {
    return providesAuthApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvidesAuthApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesAuthApiFactory(module, retrofitProvider);
  }

  public static AuthApi providesAuthApi(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesAuthApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
