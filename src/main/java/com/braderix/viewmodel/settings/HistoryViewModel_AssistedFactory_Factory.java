/*
 * Supplies HistoryViewModel_AssistedFactory objects through dagger's Factory interface. The
 * HistoryUseCase provider is stored and passed on unchanged, and it is not invoked anywhere in
 * this class, so the use case is fetched later, inside the assisted factory's create.
 */
package com.braderix.viewmodel.settings;

import com.braderix.domain.HistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryViewModel_AssistedFactory_Factory implements Factory<HistoryViewModel_AssistedFactory> {
  private final Provider<HistoryUseCase> historyUseCaseProvider;

  public HistoryViewModel_AssistedFactory_Factory(
      Provider<HistoryUseCase> historyUseCaseProvider) {
    this.historyUseCaseProvider = historyUseCaseProvider;
  }

  @Override
  public HistoryViewModel_AssistedFactory get() {
    // Builds a fresh assisted factory every time; none is cached.
    return newInstance(historyUseCaseProvider);
  }

  public static HistoryViewModel_AssistedFactory_Factory create(
      Provider<HistoryUseCase> historyUseCaseProvider) {
    return new HistoryViewModel_AssistedFactory_Factory(historyUseCaseProvider);
  }

  public static HistoryViewModel_AssistedFactory newInstance(
      Provider<HistoryUseCase> historyUseCaseProvider) {
    return new HistoryViewModel_AssistedFactory(historyUseCaseProvider);
  }
}
