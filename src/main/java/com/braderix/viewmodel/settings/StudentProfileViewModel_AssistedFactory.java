/*
 * Builds StudentProfileViewModel instances. A HistoryUseCase is drawn from the held provider on
 * each create call, not when the factory is constructed, so resolving the use case waits until a
 * ViewModel is actually requested.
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
public final class StudentProfileViewModel_AssistedFactory implements ViewModelAssistedFactory<StudentProfileViewModel> {
  private final Provider<HistoryUseCase> historyUseCase;

  @Inject
  StudentProfileViewModel_AssistedFactory(Provider<HistoryUseCase> historyUseCase) {
    this.historyUseCase = historyUseCase;
  }

  @Override
  public StudentProfileViewModel create(SavedStateHandle handle) {
    return new StudentProfileViewModel(historyUseCase.get());
  }
}
