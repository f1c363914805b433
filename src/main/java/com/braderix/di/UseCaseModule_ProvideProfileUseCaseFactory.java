/*
 * Builds a ProfileUseCase each time get() is called. It pulls a ProfileRepositoryImpl from the
 * stored provider and passes it to UseCaseModule.provideProfileUseCase, then checks the result for
 * null. The static create and provideProfileUseCase let the same wiring be used without an
 * instance.
 */
package com.braderix.di;

import com.braderix.data.repository.profile.ProfileRepositoryImpl;
import com.braderix.domain.ProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideProfileUseCaseFactory implements Factory<ProfileUseCase> {
  private final UseCaseModule module;

  private final Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

  public UseCaseModule_ProvideProfileUseCaseFactory(UseCaseModule module,
      Provider<ProfileRepositoryImpl> profileRepositoryImplProvider) {
    this.module = module;
    this.profileRepositoryImplProvider = profileRepositoryImplProvider;
  }

  @Override
  public ProfileUseCase get() {
    // The provider is queried on every call; any reuse of the repository depends on that provider,
    // not on this class.
    return provideProfileUseCase(module, profileRepositoryImplProvider.get());
  }

  public static UseCaseModule_ProvideProfileUseCaseFactory create(UseCaseModule module,
      Provider<ProfileRepositoryImpl> profileRepositoryImplProvider) {
    return new UseCaseModule_ProvideProfileUseCaseFactory(module, profileRepositoryImplProvider);
  }

  public static ProfileUseCase provideProfileUseCase(UseCaseModule instance,
      ProfileRepositoryImpl profileRepositoryImpl) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideProfileUseCase(profileRepositoryImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
