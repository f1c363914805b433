/*
 * Creates ForgetPasswordViewModel instances for Hilt from an AuthUseCase and a RoomRepository, and
 * obtains both from their providers only when create runs.
 */
package com.braderix.viewmodel.auth;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.braderix.data.repository.RoomRepository;
import com.braderix.domain.AuthUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ForgetPasswordViewModel_AssistedFactory implements ViewModelAssistedFactory<ForgetPasswordViewModel> {
  private final Provider<AuthUseCase> authUseCase;

  private final Provider<RoomRepository> roomRepository;

  @Inject
  ForgetPasswordViewModel_AssistedFactory(Provider<AuthUseCase> authUseCase,
      Provider<RoomRepository> roomRepository) {
    this.authUseCase = authUseCase;
    this.roomRepository = roomRepository;
  }

  @Override
  public ForgetPasswordViewModel create(SavedStateHandle handle) {
    // Both providers are asked on every create, and Java evaluates them left to right: first the
    // auth use case, then the repository.
    return new ForgetPasswordViewModel(authUseCase.get(), roomRepository.get());
  }
}
