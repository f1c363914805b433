/*
 * Builds CountryUseCase objects for Dagger. get() takes a CountryRepositoryImpl from the held
 * provider and passes it to newInstance, which calls the CountryUseCase constructor.
 */
package com.braderix.domain;

import com.braderix.data.repository.country.CountryRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryUseCase_Factory implements Factory<CountryUseCase> {
  private final Provider<CountryRepositoryImpl> countryRepositoryImplProvider;

  public CountryUseCase_Factory(Provider<CountryRepositoryImpl> countryRepositoryImplProvider) {
    this.countryRepositoryImplProvider = countryRepositoryImplProvider;
  }

  @Override
  public CountryUseCase get() {
    // The repository is fetched on each call, and each call creates a new CountryUseCase.
    return newInstance(countryRepositoryImplProvider.get());
  }

  public static CountryUseCase_Factory create(
      Provider<CountryRepositoryImpl> countryRepositoryImplProvider) {
    return new CountryUseCase_Factory(countryRepositoryImplProvider);
  }

  public static CountryUseCase newInstance(CountryRepositoryImpl countryRepositoryImpl) {
    // The repository is passed on without a null check.
    return new CountryUseCase(countryRepositoryImpl);
  }
}
