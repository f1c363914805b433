/*
 * Builds ServicesUseCase objects for Dagger. get() pulls a ServicesRepositoryImpl from the held
 * provider and passes it to newInstance, which calls the ServicesUseCase constructor.
 */
package com.braderix.domain;

import com.brirovik.data.repository.services.ServicesRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesUseCase_Factory implements Factory<ServicesUseCase> {
  private final Provider<ServicesRepositoryImpl> servicesRepositoryImplProvider;

  public ServicesUseCase_Factory(Provider<ServicesRepositoryImpl> servicesRepositoryImplProvider) {
    this.servicesRepositoryImplProvider = servicesRepositoryImplProvider;
  }

  @Override
  public ServicesUseCase get() {
    // The repository is resolved on every call, and each call produces a new ServicesUseCase.
    return newInstance(servicesRepositoryImplProvider.get());
  }

  public static ServicesUseCase_Factory create(
      Provider<ServicesRepositoryImpl> servicesRepositoryImplProvider) {
    return new ServicesUseCase_Factory(servicesRepositoryImplProvider);
  }

  public static ServicesUseCase newInstance(ServicesRepositoryImpl servicesRepositoryImpl) {
    // The repository is passed to the constructor without a null check.
    return new ServicesUseCase(servicesRepositoryImpl);
  }
}
