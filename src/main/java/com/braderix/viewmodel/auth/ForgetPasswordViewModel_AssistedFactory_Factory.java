/*
 * Dagger provider for ForgetPasswordViewModel_AssistedFactory. It keeps the AuthUseCase and
 * RoomRepository providers and passes both, unresolved, to a new assisted factory on every get;
 * create builds this provider from the two, and newInstance builds the factory directly.
 */
package com.braderix.viewmodel.auth;

import com.braderix.data.repository.RoomRepository;
import com.braderix.domain.AuthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordViewModel_AssistedFactory_Factory implements Factory<ForgetPasswordViewModel_AssistedFactory> {
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  public ForgetPasswordViewModel_AssistedFactory_Factory(
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public ForgetPasswordViewModel_AssistedFactory get() {
    // No dependency is obtained here and only the providers are forwarded, so get stays cheap and
    // leaves resolution to the factory's create.
    return newInstance(authUseCaseProvider, roomRepositoryProvider);
  }

  public static ForgetPasswordViewModel_AssistedFactory_Factory create(
      Provider<AuthUseCase> authUseCaseProvider, Provider<RoomRepository> roomRepositoryProvider) {
    return new ForgetPasswordViewModel_AssistedFactory_Factory(authUseCaseProvider, roomRepositoryProvider);
  }

  public static ForgetPasswordViewModel_AssistedFactory newInstance(
      Provider<AuthUseCase> authUseCaseProvider, Provider<RoomRepository> roomRepositoryProvider) {
    return new ForgetPasswordViewModel_AssistedFactory(authUseCaseProvider, roomRepositoryProvider);
  }
}
