/*
 * Builds ReportsViewModel instances. It takes a HistoryUseCase from the held provider during each
 * create call rather than at construction, so the use case is resolved only when a ViewModel is
 * made.
 */
package com.braderix.viewmodel.settings;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.braderix.domain.HistoryUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportsViewModel_AssistedFactory implements ViewModelAssistedFactory<ReportsViewModel> {
  private final Provider<HistoryUseCase> historyUseCase;

  @Inject
  ReportsViewModel_AssistedFactory(Provider<HistoryUseCase> historyUseCase) {
    this.historyUseCase = historyUseCase;
  }

  @Override
  public ReportsViewModel create(SavedStateHandle handle) {
    return new ReportsViewModel(historyUseCase.get());
  }
}
