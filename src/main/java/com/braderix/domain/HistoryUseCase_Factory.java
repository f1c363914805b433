/*
 * Builds HistoryUseCase objects for Dagger. get() pulls a HistoryRepositoryImpl from the held
 * provider and passes it to newInstance, which calls the HistoryUseCase constructor.
 */
package com.braderix.domain;

import com.braderix.data.repository.history.HistoryRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryUseCase_Factory implements Factory<HistoryUseCase> {
  private final Provider<HistoryRepositoryImpl> historyRepositoryImplProvider;

  public HistoryUseCase_Factory(Provider<HistoryRepositoryImpl> historyRepositoryImplProvider) {
    this.historyRepositoryImplProvider = historyRepositoryImplProvider;
  }

  @Override
  public HistoryUseCase get() {
    // The repository is looked up at call time, and every call constructs a new HistoryUseCase.
    return newInstance(historyRepositoryImplProvider.get());
  }

  public static HistoryUseCase_Factory create(
      Provider<HistoryRepositoryImpl> historyRepositoryImplProvider) {
    return new HistoryUseCase_Factory(historyRepositoryImplProvider);
  }

  public static HistoryUseCase newInstance(HistoryRepositoryImpl historyRepositoryImpl) {
    // A null repository would be passed on to the constructor unchanged.
    return new HistoryUseCase(historyRepositoryImpl);
  }
}
