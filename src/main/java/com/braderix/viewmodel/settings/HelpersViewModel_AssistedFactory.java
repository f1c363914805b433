/*
 * Builds HelpersViewModel instances. A HelpersUseCase is taken from the held provider on every
 * create call, not when the factory is made, so the use case is resolved only when a ViewModel is
 * requested.
 */
package com.braderix.viewmodel.settings;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.braderix.domain.HelpersUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpersViewModel_AssistedFactory implements ViewModelAssistedFactory<HelpersViewModel> {
  private final Provider<HelpersUseCase> helpersUseCase;

  @Inject
  HelpersViewModel_AssistedFactory(Provider<HelpersUseCase> helpersUseCase) {
    this.helpersUseCase = helpersUseCase;
  }

  @Override
  public HelpersViewModel create(SavedStateHandle handle) {
    return new HelpersViewModel(helpersUseCase.get());
  }
}
