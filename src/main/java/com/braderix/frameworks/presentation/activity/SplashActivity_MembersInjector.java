/*
 * Assigns a SplashActivity's sharedPrefManager field. A Provider is stored when the injector is
 * built, and each injectMembers call fetches a SharedPrefManager from it and hands it to the
 * static setter for a direct field write.
 */
package com.braderix.frameworks.presentation.activity;

import com.telsadex.util.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public SplashActivity_MembersInjector(Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new SplashActivity_MembersInjector(sharedPrefManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Every call asks the Provider again, so whether activities share one SharedPrefManager
    // depends on how the Provider supplies it.
    injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
  }

  public static void injectSharedPrefManager(SplashActivity instance,
      SharedPrefManager sharedPrefManager) {
    instance.sharedPrefManager = sharedPrefManager;
  }
}
