/*
 * Gives Dagger a way to build HomeViewModel_AssistedFactory. It keeps the four providers it was
 * constructed with: shared preferences, room repository, profile use case and video use case. On
 * each get() it hands them, unresolved, to a new assisted factory via newInstance. The static
 * create() wraps construction of this holder, and newInstance() wraps construction of the assisted
 * factory, so callers never use either constructor directly.
 */
package com.braderix.viewmodel.bottom_nav;

import com.braderix.data.repository.RoomRepository;
import com.braderix.domain.ProfileUseCase;
import com.braderix.domain.VideoUseCase;
import com.telsadex.util.SharedPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory_Factory implements Factory<HomeViewModel_AssistedFactory> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<VideoUseCase> videoUseCaseProvider;

  public HomeViewModel_AssistedFactory_Factory(Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<ProfileUseCase> profileUseCaseProvider, Provider<VideoUseCase> videoUseCaseProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.videoUseCaseProvider = videoUseCaseProvider;
  }

  @Override
  public HomeViewModel_AssistedFactory get() {
    // Every call returns a new HomeViewModel_AssistedFactory, but each one wraps the same four
    // provider objects. Separate assisted factories therefore still draw from the same sources.
    return newInstance(sharedPrefManagerProvider, roomRepositoryProvider, profileUseCaseProvider, videoUseCaseProvider);
  }

  public static HomeViewModel_AssistedFactory_Factory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<ProfileUseCase> profileUseCaseProvider, Provider<VideoUseCase> videoUseCaseProvider) {
    return new HomeViewModel_AssistedFactory_Factory(sharedPrefManagerProvider, roomRepositoryProvider, profileUseCaseProvider, videoUseCaseProvider);
  }

  public static HomeViewModel_AssistedFactory newInstance(
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<ProfileUseCase> profileUseCaseProvider, Provider<VideoUseCase> videoUseCaseProvider) {
    // Argument order matches the assisted factory's constructor. Nothing is obtained from the
    // providers here; they are resolved later, inside create().
    return new HomeViewModel_AssistedFactory(sharedPrefManagerProvider, roomRepositoryProvider, profileUseCaseProvider, videoUseCaseProvider);
  }
}
