/*
 * Creates LoginViewModel instances for Hilt, each from an AuthUseCase and a RoomRepository
 * requested when create runs.
 */
package com.braderix.viewmodel.auth;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.braderix.data.repository.RoomRepository;
import com.braderix.domain.AuthUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory implements ViewModelAssistedFactory<LoginViewModel> {
  private final Provider<AuthUseCase> authUseCase;

  private final Provider<RoomRepository> roomRepository;

  @Inject
  LoginViewModel_AssistedFactory(Provider<AuthUseCase> authUseCase,
      Provider<RoomRepository> roomRepository) {
    this.authUseCase = authUseCase;
    this.roomRepository = roomRepository;
  }

  @Override
  public LoginViewModel create(SavedStateHandle handle) {
    // Both providers are asked again on each create, so their bindings decide whether successive
    // view models share instances.
    return new LoginViewModel(authUseCase.get(), roomRepository.get());
  }
}
