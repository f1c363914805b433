/*
 * Creates UpdateInfoViewModel instances for Hilt, each built from a ProfileUseCase requested when
 * create runs rather than at injection.
 */
package com.braderix.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.braderix.domain.ProfileUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class UpdateInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<UpdateInfoViewModel> {
  private final Provider<ProfileUseCase> profileUseCase;

  @Inject
  UpdateInfoViewModel_AssistedFactory(Provider<ProfileUseCase> profileUseCase) {
    this.profileUseCase = profileUseCase;
  }

  @Override
  public UpdateInfoViewModel create(SavedStateHandle handle) {
    // Each create calls get, so the ProfileUseCase binding decides whether view models share one
    // instance.
    return new UpdateInfoViewModel(profileUseCase.get());
  }
}
