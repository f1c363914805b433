/*
 * Supplies SpinnerUtil objects by passing the provider's Application to
 * AppModule.providersSpinnerUtil. It fails fast with NullPointerException if the module returns
 * null, and stores nothing between calls.
 */
package com.braderix.di;

import android.app.Application;

import com.braderix.util.SpinnerUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidersSpinnerUtilFactory implements Factory<SpinnerUtil> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidersSpinnerUtilFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call fetches the Application again and calls the module method again, so repeated calls
   * return whatever the module produces each time.
   */
  @Override
  public SpinnerUtil get() {
    return providersSpinnerUtil(module, applicationProvider.get());
  }

  public static AppModule_ProvidersSpinnerUtilFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidersSpinnerUtilFactory(module, applicationProvider);
  }

  /**
   * Static form of the same null-checked call, for callers that already hold the module and
   * Application.
   */
  public static SpinnerUtil providersSpinnerUtil(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.providersSpinnerUtil(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
