/*
 * Builds ChangePasswordViewModel instances. It asks its provider for a ProfileUseCase inside each
 * create call, not when the factory itself is constructed, so the use case is looked up only at
 * the moment a ViewModel is needed.
 */
package com.braderix.viewmodel.settings;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.braderix.domain.ProfileUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordViewModel_AssistedFactory implements ViewModelAssistedFactory<ChangePasswordViewModel> {
  private final Provider<ProfileUseCase> profileUseCase;

  @Inject
  ChangePasswordViewModel_AssistedFactory(Provider<ProfileUseCase> profileUseCase) {
    this.profileUseCase = profileUseCase;
  }

  @Override
  public ChangePasswordViewModel create(SavedStateHandle handle) {
    return new ChangePasswordViewModel(profileUseCase.get());
  }
}
