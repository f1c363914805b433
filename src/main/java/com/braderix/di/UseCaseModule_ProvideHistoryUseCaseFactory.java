/*
 * Supplies a HistoryUseCase on request by taking a HistoryRepositoryImpl from its provider and
 * passing it to UseCaseModule.provideHistoryUseCase. The module and provider are fixed at
 * construction, and get() keeps no instance, so each call runs the module method again. The static
 * helper rejects a null result.
 */
package com.braderix.di;

import com.braderix.data.repository.history.HistoryRepositoryImpl;
import com.braderix.domain.HistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideHistoryUseCaseFactory implements Factory<HistoryUseCase> {
  private final UseCaseModule module;

  private final Provider<HistoryRepositoryImpl> historyRepositoryImplProvider;

  public UseCaseModule_ProvideHistoryUseCaseFactory(UseCaseModule module,
      Provider<HistoryRepositoryImpl> historyRepositoryImplProvider) {
    this.module = module;
    this.historyRepositoryImplProvider = historyRepositoryImplProvider;
  }

  @Override
  public HistoryUseCase get() {
    // The repository is fetched here rather than in the constructor, so it is resolved only when a
    // use case is asked for.
    return provideHistoryUseCase(module, historyRepositoryImplProvider.get());
  }

  public static UseCaseModule_ProvideHistoryUseCaseFactory create(UseCaseModule module,
      Provider<HistoryRepositoryImpl> historyRepositoryImplProvider) {
    return new UseCaseModule_ProvideHistoryUseCaseFactory(module, historyRepositoryImplProvider);
  }

  public static HistoryUseCase provideHistoryUseCase(UseCaseModule instance,
      HistoryRepositoryImpl historyRepositoryImpl) {
    // Throws NullPointerException with this message if the module returns null, so get() never
    // hands out a null use case.
    return Preconditions.checkNotNull(instance.provideHistoryUseCase(historyRepositoryImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
