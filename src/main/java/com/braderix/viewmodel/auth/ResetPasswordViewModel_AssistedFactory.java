/*
 * Creates ResetPasswordViewModel instances for Hilt from an AuthUseCase and a RoomRepository, and
 * obtains each from its provider only when create runs.
 */
package com.braderix.viewmodel.auth;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.braderix.data.repository.RoomRepository;
import com.braderix.domain.AuthUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ResetPasswordViewModel_AssistedFactory implements ViewModelAssistedFactory<ResetPasswordViewModel> {
  private final Provider<AuthUseCase> authUseCase;

  private final Provider<RoomRepository> roomRepository;

  @Inject
  ResetPasswordViewModel_AssistedFactory(Provider<AuthUseCase> authUseCase,
      Provider<RoomRepository> roomRepository) {
    this.authUseCase = authUseCase;
    this.roomRepository = roomRepository;
  }

  @Override
  public ResetPasswordViewModel create(SavedStateHandle handle) {
    // Both providers are called on every create, the auth use case first, so their bindings decide
    // whether view models share instances.
    return new ResetPasswordViewModel(authUseCase.get(), roomRepository.get());
  }
}
