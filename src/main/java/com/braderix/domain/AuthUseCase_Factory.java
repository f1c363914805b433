/*
 * Builds AuthUseCase objects for Dagger. get() fetches an AuthRepositoryImpl from the held
 * provider and passes it to newInstance, which calls the AuthUseCase constructor.
 */
package com.braderix.domain;

import com.braderix.data.repository.auth.AuthRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthUseCase_Factory implements Factory<AuthUseCase> {
  private final Provider<AuthRepositoryImpl> authRepositoryImplProvider;

  public AuthUseCase_Factory(Provider<AuthRepositoryImpl> authRepositoryImplProvider) {
    this.authRepositoryImplProvider = authRepositoryImplProvider;
  }

  @Override
  public AuthUseCase get() {
    // Each call builds a new AuthUseCase around whatever repository the provider returns.
    return newInstance(authRepositoryImplProvider.get());
  }

  public static AuthUseCase_Factory create(
      Provider<AuthRepositoryImpl> authRepositoryImplProvider) {
    return new AuthUseCase_Factory(authRepositoryImplProvider);
  }

  public static AuthUseCase newInstance(AuthRepositoryImpl authRepositoryImpl) {
    // No null check is made on the repository before it is passed in.
    return new AuthUseCase(authRepositoryImpl);
  }
}
