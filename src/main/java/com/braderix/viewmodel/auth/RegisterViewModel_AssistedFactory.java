/*
 * Creates RegisterViewModel instances for Hilt from four dependencies: an AuthUseCase, a
 * RoomRepository, a CountryUseCase and a MultiPartUtil. Each is held as a provider and resolved
 * only when create runs.
 */
package com.braderix.viewmodel.auth;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.braderix.data.repository.RoomRepository;
import com.braderix.domain.AuthUseCase;
import com.braderix.domain.CountryUseCase;
import com.braderix.util.MultiPartUtil;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RegisterViewModel_AssistedFactory implements ViewModelAssistedFactory<RegisterViewModel> {
  private final Provider<AuthUseCase> authUseCase;

  private final Provider<RoomRepository> roomRepository;

  private final Provider<CountryUseCase> countryUseCase;

  private final Provider<MultiPartUtil> multiPartUtil;

  @Inject
  RegisterViewModel_AssistedFactory(Provider<AuthUseCase> authUseCase,
      Provider<RoomRepository> roomRepository, Provider<CountryUseCase> countryUseCase,
      Provider<MultiPartUtil> multiPartUtil) {
    this.authUseCase = authUseCase;
    this.roomRepository = roomRepository;
    this.countryUseCase = countryUseCase;
    this.multiPartUtil = multiPartUtil;
  }

  @Override
  public RegisterViewModel create(SavedStateHandle handle) {
    // All four providers are called on each create, left to right in the listed order, and their
    // values go straight to the constructor in that same order.
    return new RegisterViewModel(authUseCase.get(), roomRepository.get(), countryUseCase.get(), multiPartUtil.get());
  }
}
