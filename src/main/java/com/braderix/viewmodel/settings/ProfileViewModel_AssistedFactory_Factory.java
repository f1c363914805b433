/*
 * Supplies ProfileViewModel_AssistedFactory objects through dagger's Factory interface. It holds
 * the two providers the assisted factory needs and passes them on untouched. Neither provider is
 * invoked here, so the use case and the repository are fetched later, inside the assisted
 * factory's create.
 */
package com.braderix.viewmodel.settings;

import com.braderix.data.repository.RoomRepository;
import com.braderix.domain.ProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_AssistedFactory_Factory implements Factory<ProfileViewModel_AssistedFactory> {
  private final Provider<ProfileUseCase> profileUserCaseProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  public ProfileViewModel_AssistedFactory_Factory(Provider<ProfileUseCase> profileUserCaseProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    this.profileUserCaseProvider = profileUserCaseProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public ProfileViewModel_AssistedFactory get() {
    // Builds a fresh assisted factory on every call, passing the use case provider first and the
    // repository provider second.
    return newInstance(profileUserCaseProvider, roomRepositoryProvider);
  }

  // Static entry point that only wraps the two providers; nothing is resolved yet.
  public static ProfileViewModel_AssistedFactory_Factory create(
      Provider<ProfileUseCase> profileUserCaseProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    return new ProfileViewModel_AssistedFactory_Factory(profileUserCaseProvider, roomRepositoryProvider);
  }

  public static ProfileViewModel_AssistedFactory newInstance(
      Provider<ProfileUseCase> profileUserCaseProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    return new ProfileViewModel_AssistedFactory(profileUserCaseProvider, roomRepositoryProvider);
  }
}
