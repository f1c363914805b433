/*
 * Supplies ReferralCodeViewModel_AssistedFactory objects through dagger's Factory interface. The
 * RoomRepository provider is stored and forwarded unchanged by get, create and newInstance, and is
 * never called in this class, so the repository is fetched only inside the assisted factory's
 * create.
 */
package com.braderix.viewmodel.settings;

import com.braderix.data.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralCodeViewModel_AssistedFactory_Factory implements Factory<ReferralCodeViewModel_AssistedFactory> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public ReferralCodeViewModel_AssistedFactory_Factory(
      Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public ReferralCodeViewModel_AssistedFactory get() {
    // Each call yields a separate assisted factory rather than a shared one.
    return newInstance(roomRepositoryProvider);
  }

  public static ReferralCodeViewModel_AssistedFactory_Factory create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new ReferralCodeViewModel_AssistedFactory_Factory(roomRepositoryProvider);
  }

  public static ReferralCodeViewModel_AssistedFactory newInstance(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new ReferralCodeViewModel_AssistedFactory(roomRepositoryProvider);
  }
}
