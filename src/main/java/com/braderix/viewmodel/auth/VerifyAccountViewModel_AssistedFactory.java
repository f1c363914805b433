/*
 * Creates VerifyAccountViewModel instances for Hilt from an AuthUseCase, a Validation and a
 * RoomRepository. Each is held as a provider and resolved only when create runs.
 */
package com.braderix.viewmodel.auth;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.braderix.data.repository.RoomRepository;
import com.braderix.domain.AuthUseCase;
import com.braderix.util.validation.Validation;

import javax.inject.Inject;
import javax.inject.Provider;

public final class VerifyAccountViewModel_AssistedFactory implements ViewModelAssistedFactory<VerifyAccountViewModel> {
  private final Provider<AuthUseCase> authUseCase;

  private final Provider<Validation> validation;

  private final Provider<RoomRepository> roomRepository;

  @Inject
  VerifyAccountViewModel_AssistedFactory(Provider<AuthUseCase> authUseCase,
      Provider<Validation> validation, Provider<RoomRepository> roomRepository) {
    this.authUseCase = authUseCase;
    this.validation = validation;
    this.roomRepository = roomRepository;
  }

  @Override
  public VerifyAccountViewModel create(SavedStateHandle handle) {
    // The three providers are called left to right on each create, and their values reach the
    // constructor in that order: auth use case, validation, repository.
    return new VerifyAccountViewModel(authUseCase.get(), validation.get(), roomRepository.get());
  }
}
