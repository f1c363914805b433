/*
 * Supplies the MainApi by handing the Retrofit from its provider to AppModule.providesMainApi and
 * checking the result is not null. Which Retrofit configuration it receives depends on the
 * provider passed to create.
 */
package com.braderix.di;

import com.braderix.data.api.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidesMainApiFactory implements Factory<MainApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesMainApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Looks up Retrofit on every call rather than caching it, so this class itself holds no state
   * besides the module and provider.
   */
  @Override
  public MainApi get() {
    return providesMainApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvidesMainApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesMainApiFactory(module, retrofitProvider);
  }

  public static MainApi providesMainApi(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesMainApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
