/*
 * Yields a TutorsUseCase by asking its provider for a TutorsRepositoryImpl and giving it to
 * UseCaseModule.provideTutorsUseCase. The module and provider are set once; get() repeats the
 * lookup and the module call each time it runs. A null result is refused.
 */
package com.braderix.di;

import com.brirovik.data.repository.tutors.TutorsRepositoryImpl;
import com.braderix.domain.TutorsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideTutorsUseCaseFactory implements Factory<TutorsUseCase> {
  private final UseCaseModule module;

  private final Provider<TutorsRepositoryImpl> tutorsRepositoryImplProvider;

  public UseCaseModule_ProvideTutorsUseCaseFactory(UseCaseModule module,
      Provider<TutorsRepositoryImpl> tutorsRepositoryImplProvider) {
    this.module = module;
    this.tutorsRepositoryImplProvider = tutorsRepositoryImplProvider;
  }

  @Override
  public TutorsUseCase get() {
    // Each call asks the provider again, so any sharing of the repository is decided by that
    // provider.
    return provideTutorsUseCase(module, tutorsRepositoryImplProvider.get());
  }

  public static UseCaseModule_ProvideTutorsUseCaseFactory create(UseCaseModule module,
      Provider<TutorsRepositoryImpl> tutorsRepositoryImplProvider) {
    return new UseCaseModule_ProvideTutorsUseCaseFactory(module, tutorsRepositoryImplProvider);
  }

  public static TutorsUseCase provideTutorsUseCase(UseCaseModule instance,
      TutorsRepositoryImpl tutorsRepositoryImpl) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideTutorsUseCase(tutorsRepositoryImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
