/*
 * Builds an AuthUseCase from an AuthRepositoryImpl. get() resolves the repository through the
 * stored provider and passes it, with the UseCaseModule, to the static provideAuthUseCase, which
 * calls the module and throws on null.
 */
package com.braderix.di;

import com.braderix.data.repository.auth.AuthRepositoryImpl;
import com.braderix.domain.AuthUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAuthUseCaseFactory implements Factory<AuthUseCase> {
  private final UseCaseModule module;

  /**
   * Typed to the concrete AuthRepositoryImpl, so the binding behind this provider must supply that
   * class or a subtype.
   */
  private final Provider<AuthRepositoryImpl> authRepositoryImplProvider;

  public UseCaseModule_ProvideAuthUseCaseFactory(UseCaseModule module,
      Provider<AuthRepositoryImpl> authRepositoryImplProvider) {
    this.module = module;
    this.authRepositoryImplProvider = authRepositoryImplProvider;
  }

  @Override
  public AuthUseCase get() {
    return provideAuthUseCase(module, authRepositoryImplProvider.get());
  }

  public static UseCaseModule_ProvideAuthUseCaseFactory create(UseCaseModule module,
      Provider<AuthRepositoryImpl> authRepositoryImplProvider) {
    return new UseCaseModule_ProvideAuthUseCaseFactory(module, authRepositoryImplProvider);
  }

  public static AuthUseCase provideAuthUseCase(UseCaseModule instance,
      AuthRepositoryImpl authRepositoryImpl) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAuthUseCase(authRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
