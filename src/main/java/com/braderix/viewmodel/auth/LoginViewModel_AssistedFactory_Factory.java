/*
 * Dagger provider for LoginViewModel_AssistedFactory that holds the AuthUseCase and RoomRepository
 * providers. Each get forwards both, unresolved, into a new assisted factory; create builds this
 * provider and newInstance builds the factory.
 */
package com.braderix.viewmodel.auth;

import com.braderix.data.repository.RoomRepository;
import com.braderix.domain.AuthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory_Factory implements Factory<LoginViewModel_AssistedFactory> {
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  public LoginViewModel_AssistedFactory_Factory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public LoginViewModel_AssistedFactory get() {
    // Returns a distinct factory on each call, and every one shares the same two providers, so
    // nothing is resolved until a LoginViewModel is created.
    return newInstance(authUseCaseProvider, roomRepositoryProvider);
  }

  public static LoginViewModel_AssistedFactory_Factory create(
      Provider<AuthUseCase> authUseCaseProvider, Provider<RoomRepository> roomRepositoryProvider) {
    return new LoginViewModel_AssistedFactory_Factory(authUseCaseProvider, roomRepositoryProvider);
  }

  public static LoginViewModel_AssistedFactory newInstance(
      Provider<AuthUseCase> authUseCaseProvider, Provider<RoomRepository> roomRepositoryProvider) {
    return new LoginViewModel_AssistedFactory(authUseCaseProvider, roomRepositoryProvider);
  }
}
