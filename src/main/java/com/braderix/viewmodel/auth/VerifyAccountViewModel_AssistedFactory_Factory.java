/*
 * Supplies VerifyAccountViewModel_AssistedFactory objects to Dagger. It holds providers for the
 * auth use case, validation and the room repository. Each get() call passes those same providers,
 * not values drawn from them, into a new assisted factory. The static create() and newInstance()
 * helpers let the graph build both this holder and the assisted factory without calling their
 * constructors directly.
 */
package com.braderix.viewmodel.auth;

import com.braderix.data.repository.RoomRepository;
import com.braderix.domain.AuthUseCase;
import com.braderix.util.validation.Validation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyAccountViewModel_AssistedFactory_Factory implements Factory<VerifyAccountViewModel_AssistedFactory> {
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  public VerifyAccountViewModel_AssistedFactory_Factory(
      Provider<AuthUseCase> authUseCaseProvider, Provider<Validation> validationProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.validationProvider = validationProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public VerifyAccountViewModel_AssistedFactory get() {
    // This does no caching: every call builds a fresh assisted factory through newInstance, so any
    // sharing must come from the surrounding graph.
    return newInstance(authUseCaseProvider, validationProvider, roomRepositoryProvider);
  }

  public static VerifyAccountViewModel_AssistedFactory_Factory create(
      Provider<AuthUseCase> authUseCaseProvider, Provider<Validation> validationProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    return new VerifyAccountViewModel_AssistedFactory_Factory(authUseCaseProvider, validationProvider, roomRepositoryProvider);
  }

  public static VerifyAccountViewModel_AssistedFactory newInstance(
      Provider<AuthUseCase> authUseCaseProvider, Provider<Validation> validationProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    // The providers are handed over without being resolved, so no AuthUseCase, Validation or
    // RoomRepository is obtained here; when they are resolved is up to the assisted factory.
    return new VerifyAccountViewModel_AssistedFactory(authUseCaseProvider, validationProvider, roomRepositoryProvider);
  }
}
