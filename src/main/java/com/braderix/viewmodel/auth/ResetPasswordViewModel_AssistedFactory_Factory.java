/*
 * Dagger provider for ResetPasswordViewModel_AssistedFactory. It keeps the AuthUseCase and
 * RoomRepository providers and, on every get, forwards both unresolved into a new assisted
 * factory; create builds this provider and newInstance builds the factory directly.
 */
package com.braderix.viewmodel.auth;

import com.braderix.data.repository.RoomRepository;
import com.braderix.domain.AuthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_AssistedFactory_Factory implements Factory<ResetPasswordViewModel_AssistedFactory> {
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  public ResetPasswordViewModel_AssistedFactory_Factory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public ResetPasswordViewModel_AssistedFactory get() {
    // Nothing is resolved here and only providers move, so dependencies are first obtained when
    // the returned factory creates a ResetPasswordViewModel.
    return newInstance(authUseCaseProvider, roomRepositoryProvider);
  }

  public static ResetPasswordViewModel_AssistedFactory_Factory create(
      Provider<AuthUseCase> authUseCaseProvider, Provider<RoomRepository> roomRepositoryProvider) {
    return new ResetPasswordViewModel_AssistedFactory_Factory(authUseCaseProvider, roomRepositoryProvider);
  }

  public static ResetPasswordViewModel_AssistedFactory newInstance(
      Provider<AuthUseCase> authUseCaseProvider, Provider<RoomRepository> roomRepositoryProvider) {
    return new ResetPasswordViewModel_AssistedFactory(authUseCaseProvider, roomRepositoryProvider);
  }
}
