/*
 * Supplies FileUtils by calling FragmentModule.providesFileUtils with the Application from its
 * provider. It differs from the AppModule factories only in which module instance it delegates to.
 * A null result throws NullPointerException, and no instance is kept between calls.
 */
package com.braderix.di;

import android.app.Application;

import com.braderix.util.file.FileUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesFileUtilsFactory implements Factory<FileUtils> {
  private final FragmentModule module;

  private final Provider<Application> applicationProvider;

  public FragmentModule_ProvidesFileUtilsFactory(FragmentModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The Application is fetched per call, so the provider must be usable whenever get runs, not
   * only when the factory is built.
   */
  @Override
  public FileUtils get() {
    return providesFileUtils(module, applicationProvider.get());
  }

  public static FragmentModule_ProvidesFileUtilsFactory create(FragmentModule module,
      Provider<Application> applicationProvider) {
    return new FragmentModule_ProvidesFileUtilsFactory(module, applicationProvider);
  }

  /**
   * Static variant that applies the same non-null rule when the module and Application are already
   * at hand.
   */
  public static FileUtils providesFileUtils(FragmentModule instance, Application application) {
    return Preconditions.checkNotNull(instance.providesFileUtils(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
