/*
 * Supplies CountryUseCase objects. get() fetches a CountryRepositoryImpl from the stored provider
 * and calls the static provideCountryUseCase, which asks UseCaseModule for the use case and throws
 * if the result is null.
 */
package com.braderix.di;

import com.braderix.data.repository.country.CountryRepositoryImpl;
import com.braderix.domain.CountryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideCountryUseCaseFactory implements Factory<CountryUseCase> {
  private final UseCaseModule module;

  /**
   * Typed to the concrete CountryRepositoryImpl, so its binding must yield that class or a
   * subtype.
   */
  private final Provider<CountryRepositoryImpl> countryRepositoryImplProvider;

  public UseCaseModule_ProvideCountryUseCaseFactory(UseCaseModule module,
      Provider<CountryRepositoryImpl> countryRepositoryImplProvider) {
    this.module = module;
    this.countryRepositoryImplProvider = countryRepositoryImplProvider;
  }

  @Override
  public CountryUseCase get() {
    return provideCountryUseCase(module, countryRepositoryImplProvider.get());
  }

  public static UseCaseModule_ProvideCountryUseCaseFactory create(UseCaseModule module,
      Provider<CountryRepositoryImpl> countryRepositoryImplProvider) {
    // Stores only the module and the provider; no repository is requested until get() is called.
    return new UseCaseModule_ProvideCountryUseCaseFactory(module, countryRepositoryImplProvider);
  }

  public static CountryUseCase provideCountryUseCase(UseCaseModule instance,
      CountryRepositoryImpl countryRepositoryImpl) {
    // If the module returns null, this raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCountryUseCase(countryRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
