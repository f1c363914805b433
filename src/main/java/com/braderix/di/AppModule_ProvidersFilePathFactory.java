/*
 * Supplies FilePath objects by passing the Application from its provider to
 * AppModule.providersFilePath and rejecting a null result. The class stores no FilePath itself, so
 * each get call asks the module again.
 */
package com.braderix.di;

import android.app.Application;

import com.braderix.util.file.FilePath;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidersFilePathFactory implements Factory<FilePath> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidersFilePathFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The Application is read from the provider on every call, not captured at construction, so
   * building this factory needs only the provider.
   */
  @Override
  public FilePath get() {
    return providersFilePath(module, applicationProvider.get());
  }

  public static AppModule_ProvidersFilePathFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidersFilePathFactory(module, applicationProvider);
  }

  /**
   * Usable without a factory instance. A null from the module method throws NullPointerException
   * with the message shown.
   */
  public static FilePath providersFilePath(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.providersFilePath(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
