/*
 * Supplies HelpersViewModel_AssistedFactory objects through dagger's Factory interface. The
 * HelpersUseCase provider is stored and forwarded by get, create and newInstance without ever
 * being called, so no use case is produced until the assisted factory's create runs.
 */
package com.braderix.viewmodel.settings;

import com.braderix.domain.HelpersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpersViewModel_AssistedFactory_Factory implements Factory<HelpersViewModel_AssistedFactory> {
  private final Provider<HelpersUseCase> helpersUseCaseProvider;

  public HelpersViewModel_AssistedFactory_Factory(
      Provider<HelpersUseCase> helpersUseCaseProvider) {
    this.helpersUseCaseProvider = helpersUseCaseProvider;
  }

  @Override
  public HelpersViewModel_AssistedFactory get() {
    // Produces a new assisted factory per call.
    return newInstance(helpersUseCaseProvider);
  }

  public static HelpersViewModel_AssistedFactory_Factory create(
      Provider<HelpersUseCase> helpersUseCaseProvider) {
    return new HelpersViewModel_AssistedFactory_Factory(helpersUseCaseProvider);
  }

  public static HelpersViewModel_AssistedFactory newInstance(
      Provider<HelpersUseCase> helpersUseCaseProvider) {
    return new HelpersViewModel_AssistedFactory(helpersUseCaseProvider);
  }
}
