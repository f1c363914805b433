/*
 * Builds ProfileUseCase objects for Dagger. get() obtains a ProfileRepositoryImpl from the held
 * provider and passes it to newInstance, which calls the ProfileUseCase constructor.
 */
package com.braderix.domain;

import com.braderix.data.repository.profile.ProfileRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileUseCase_Factory implements Factory<ProfileUseCase> {
  private final Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

  public ProfileUseCase_Factory(Provider<ProfileRepositoryImpl> profileRepositoryImplProvider) {
    this.profileRepositoryImplProvider = profileRepositoryImplProvider;
  }

  @Override
  public ProfileUseCase get() {
    // The repository is resolved on each call, and every call creates a new ProfileUseCase.
    return newInstance(profileRepositoryImplProvider.get());
  }

  public static ProfileUseCase_Factory create(
      Provider<ProfileRepositoryImpl> profileRepositoryImplProvider) {
    return new ProfileUseCase_Factory(profileRepositoryImplProvider);
  }

  public static ProfileUseCase newInstance(ProfileRepositoryImpl profileRepositoryImpl) {
    // The repository reaches the constructor without a null check.
    return new ProfileUseCase(profileRepositoryImpl);
  }
}
