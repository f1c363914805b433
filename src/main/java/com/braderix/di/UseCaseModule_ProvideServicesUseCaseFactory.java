/*
 * Creates a ServicesUseCase on demand by passing a ServicesRepositoryImpl from the stored provider
 * to UseCaseModule.provideServicesUseCase. Nothing is cached, so every get() resolves the
 * repository and calls the module again. The static helper turns a null module result into an
 * exception.
 */
package com.braderix.di;

import com.brirovik.data.repository.services.ServicesRepositoryImpl;
import com.braderix.domain.ServicesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideServicesUseCaseFactory implements Factory<ServicesUseCase> {
  private final UseCaseModule module;

  private final Provider<ServicesRepositoryImpl> servicesRepositoryImplProvider;

  public UseCaseModule_ProvideServicesUseCaseFactory(UseCaseModule module,
      Provider<ServicesRepositoryImpl> servicesRepositoryImplProvider) {
    this.module = module;
    this.servicesRepositoryImplProvider = servicesRepositoryImplProvider;
  }

  @Override
  public ServicesUseCase get() {
    // The repository is resolved at call time, not at construction, so building this factory does
    // not create one.
    return provideServicesUseCase(module, servicesRepositoryImplProvider.get());
  }

  public static UseCaseModule_ProvideServicesUseCaseFactory create(UseCaseModule module,
      Provider<ServicesRepositoryImpl> servicesRepositoryImplProvider) {
    return new UseCaseModule_ProvideServicesUseCaseFactory(module, servicesRepositoryImplProvider);
  }

  public static ServicesUseCase provideServicesUseCase(UseCaseModule instance,
      ServicesRepositoryImpl servicesRepositoryImpl) {
    // A null returned by the module raises NullPointerException with this message, so callers can
    // rely on a non-null ServicesUseCase.
    return Preconditions.checkNotNull(instance.provideServicesUseCase(servicesRepositoryImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
