/*
 * Gives Dagger SettingViewModel_AssistedFactory objects. It keeps providers for shared
 * preferences, the room repository and the auth use case, and hands them unresolved to a new
 * assisted factory on each get(). The static create() builds this holder, and newInstance() builds
 * the assisted factory, so neither constructor is called directly.
 */
package com.braderix.viewmodel.bottom_nav;

import com.braderix.data.repository.RoomRepository;
import com.braderix.domain.AuthUseCase;
import com.telsadex.util.SharedPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_AssistedFactory_Factory implements Factory<SettingViewModel_AssistedFactory> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  public SettingViewModel_AssistedFactory_Factory(
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<RoomRepository> roomRepositoryProvider, Provider<AuthUseCase> authUseCaseProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.authUseCaseProvider = authUseCaseProvider;
  }

  @Override
  public SettingViewModel_AssistedFactory get() {
    // No caching happens here: each call yields a new assisted factory wrapping the same three
    // provider objects.
    return newInstance(sharedPrefManagerProvider, roomRepositoryProvider, authUseCaseProvider);
  }

  public static SettingViewModel_AssistedFactory_Factory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<AuthUseCase> authUseCaseProvider) {
    return new SettingViewModel_AssistedFactory_Factory(sharedPrefManagerProvider, roomRepositoryProvider, authUseCaseProvider);
  }

  public static SettingViewModel_AssistedFactory newInstance(
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<AuthUseCase> authUseCaseProvider) {
    // Argument order matches the assisted factory's constructor. No dependency is obtained from
    // the providers at this point.
    return new SettingViewModel_AssistedFactory(sharedPrefManagerProvider, roomRepositoryProvider, authUseCaseProvider);
  }
}
