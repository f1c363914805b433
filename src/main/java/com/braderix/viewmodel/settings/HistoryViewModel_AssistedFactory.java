/*
 * Builds HistoryViewModel instances. It gets a HistoryUseCase from the held provider during each
 * create call rather than at construction, so the use case is resolved only when a ViewModel is
 * actually made.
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
public final class HistoryViewModel_AssistedFactory implements ViewModelAssistedFactory<HistoryViewModel> {
  private final Provider<HistoryUseCase> historyUseCase;

  @Inject
  HistoryViewModel_AssistedFactory(Provider<HistoryUseCase> historyUseCase) {
    this.historyUseCase = historyUseCase;
  }

  @Override
  public HistoryViewModel create(SavedStateHandle handle) {
    return new HistoryViewModel(historyUseCase.get());
  }
}
