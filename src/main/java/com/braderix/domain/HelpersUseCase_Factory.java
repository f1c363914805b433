/*
 * Builds HelpersUseCase objects for Dagger. get() obtains a HelperRepositoryImpl from the stored
 * provider and passes it to newInstance, which calls the HelpersUseCase constructor.
 */
package com.braderix.domain;

import com.brirovik.data.repository.helper.HelperRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpersUseCase_Factory implements Factory<HelpersUseCase> {
  private final Provider<HelperRepositoryImpl> helperRepositoryImplProvider;

  public HelpersUseCase_Factory(Provider<HelperRepositoryImpl> helperRepositoryImplProvider) {
    this.helperRepositoryImplProvider = helperRepositoryImplProvider;
  }

  @Override
  public HelpersUseCase get() {
    // Every call yields a separate HelpersUseCase built around the repository the provider
    // returns.
    return newInstance(helperRepositoryImplProvider.get());
  }

  public static HelpersUseCase_Factory create(
      Provider<HelperRepositoryImpl> helperRepositoryImplProvider) {
    return new HelpersUseCase_Factory(helperRepositoryImplProvider);
  }

  public static HelpersUseCase newInstance(HelperRepositoryImpl helperRepositoryImpl) {
    // The repository is passed to the constructor without a check.
    return new HelpersUseCase(helperRepositoryImpl);
  }
}
