/*
 * Supplies ReportsViewModel_AssistedFactory objects through dagger's Factory interface. The
 * HistoryUseCase provider is kept and passed straight through without being invoked, so the use
 * case is fetched later, in the assisted factory's create.
 */
package com.braderix.viewmodel.settings;

import com.braderix.domain.HistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportsViewModel_AssistedFactory_Factory implements Factory<ReportsViewModel_AssistedFactory> {
  private final Provider<HistoryUseCase> historyUseCaseProvider;

  public ReportsViewModel_AssistedFactory_Factory(Provider<HistoryUseCase> historyUseCaseProvider) {
    this.historyUseCaseProvider = historyUseCaseProvider;
  }

  @Override
  public ReportsViewModel_AssistedFactory get() {
    // A new assisted factory is built per call; none is cached.
    return newInstance(historyUseCaseProvider);
  }

  public static ReportsViewModel_AssistedFactory_Factory create(
      Provider<HistoryUseCase> historyUseCaseProvider) {
    return new ReportsViewModel_AssistedFactory_Factory(historyUseCaseProvider);
  }

  public static ReportsViewModel_AssistedFactory newInstance(
      Provider<HistoryUseCase> historyUseCaseProvider) {
    return new ReportsViewModel_AssistedFactory(historyUseCaseProvider);
  }
}
