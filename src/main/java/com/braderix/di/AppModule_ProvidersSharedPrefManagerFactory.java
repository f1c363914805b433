/*
 * Supplies SharedPrefManager objects by calling AppModule.providersSharedPrefManager with the
 * Application taken from its provider. A null result is turned into an exception rather than
 * passed on. The class keeps no instance, so whether callers share one manager depends on the
 * module and on how this factory is wrapped.
 */
package com.braderix.di;

import android.app.Application;

import com.telsadex.util.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidersSharedPrefManagerFactory implements Factory<SharedPrefManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidersSharedPrefManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the Application on each call before delegating, so the provider is consulted once per
   * get.
   */
  @Override
  public SharedPrefManager get() {
    return providersSharedPrefManager(module, applicationProvider.get());
  }

  public static AppModule_ProvidersSharedPrefManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidersSharedPrefManagerFactory(module, applicationProvider);
  }

  /**
   * Static entry point that applies the same null check as get while taking the module and
   * Application directly.
   */
  public static SharedPrefManager providersSharedPrefManager(AppModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providersSharedPrefManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
