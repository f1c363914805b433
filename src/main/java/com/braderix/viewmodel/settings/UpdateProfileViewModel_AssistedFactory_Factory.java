/*
 * Supplies UpdateProfileViewModel_AssistedFactory objects to Dagger. The static create method
 * builds this Factory from four providers. The get method then calls newInstance, which wraps
 * those same providers in a new assisted factory on each call, so the providers are never
 * dereferenced here.
 */
package com.braderix.viewmodel.settings;

import com.braderix.data.repository.RoomRepository;
import com.braderix.domain.CountryUseCase;
import com.braderix.domain.ProfileUseCase;
import com.braderix.util.MultiPartUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfileViewModel_AssistedFactory_Factory implements Factory<UpdateProfileViewModel_AssistedFactory> {
  /**
   * These providers are passed on unchanged, not resolved, so the assisted factory decides when
   * each dependency is fetched.
   */
  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<CountryUseCase> countryUseCaseProvider;

  private final Provider<MultiPartUtil> multiPartUtilProvider;

  public UpdateProfileViewModel_AssistedFactory_Factory(
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<CountryUseCase> countryUseCaseProvider,
      Provider<MultiPartUtil> multiPartUtilProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.countryUseCaseProvider = countryUseCaseProvider;
    this.multiPartUtilProvider = multiPartUtilProvider;
  }

  @Override
  public UpdateProfileViewModel_AssistedFactory get() {
    // Nothing is cached: each get call returns a separate assisted factory instance that shares
    // these providers.
    return newInstance(profileUseCaseProvider, roomRepositoryProvider, countryUseCaseProvider, multiPartUtilProvider);
  }

  /**
   * Static entry point for building this Factory. It does nothing beyond calling the constructor.
   */
  public static UpdateProfileViewModel_AssistedFactory_Factory create(
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<CountryUseCase> countryUseCaseProvider,
      Provider<MultiPartUtil> multiPartUtilProvider) {
    return new UpdateProfileViewModel_AssistedFactory_Factory(profileUseCaseProvider, roomRepositoryProvider, countryUseCaseProvider, multiPartUtilProvider);
  }

  public static UpdateProfileViewModel_AssistedFactory newInstance(
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<CountryUseCase> countryUseCaseProvider,
      Provider<MultiPartUtil> multiPartUtilProvider) {
    // The argument order must match the assisted factory's constructor: profile use case, room
    // repository, country use case, multipart util.
    return new UpdateProfileViewModel_AssistedFactory(profileUseCaseProvider, roomRepositoryProvider, countryUseCaseProvider, multiPartUtilProvider);
  }
}
