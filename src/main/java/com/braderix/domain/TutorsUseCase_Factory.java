/*
 * Builds TutorsUseCase objects for Dagger. get() asks the stored provider for a
 * TutorsRepositoryImpl and passes it to newInstance, which calls the TutorsUseCase constructor.
 */
package com.braderix.domain;

import com.brirovik.data.repository.tutors.TutorsRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorsUseCase_Factory implements Factory<TutorsUseCase> {
  private final Provider<TutorsRepositoryImpl> tutorsRepositoryImplProvider;

  public TutorsUseCase_Factory(Provider<TutorsRepositoryImpl> tutorsRepositoryImplProvider) {
    this.tutorsRepositoryImplProvider = tutorsRepositoryImplProvider;
  }

  @Override
  public TutorsUseCase get() {
    // Each call wraps whatever repository the provider returns in a new TutorsUseCase.
    return newInstance(tutorsRepositoryImplProvider.get());
  }

  public static TutorsUseCase_Factory create(
      Provider<TutorsRepositoryImpl> tutorsRepositoryImplProvider) {
    return new TutorsUseCase_Factory(tutorsRepositoryImplProvider);
  }

  public static TutorsUseCase newInstance(TutorsRepositoryImpl tutorsRepositoryImpl) {
    // The repository reaches the constructor with no null check.
    return new TutorsUseCase(tutorsRepositoryImpl);
  }
}
