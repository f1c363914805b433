/*
 * Builds ProfileViewModel instances. Each create call draws one ProfileUseCase and one
 * RoomRepository from their providers, so both are fetched only when a ViewModel is made, not when
 * this factory is constructed.
 */
package com.braderix.viewmodel.settings;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.braderix.data.repository.RoomRepository;
import com.braderix.domain.ProfileUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_AssistedFactory implements ViewModelAssistedFactory<ProfileViewModel> {
  private final Provider<ProfileUseCase> profileUserCase;

  private final Provider<RoomRepository> roomRepository;

  @Inject
  ProfileViewModel_AssistedFactory(Provider<ProfileUseCase> profileUserCase,
      Provider<RoomRepository> roomRepository) {
    this.profileUserCase = profileUserCase;
    this.roomRepository = roomRepository;
  }

  @Override
  public ProfileViewModel create(SavedStateHandle handle) {
    // The arguments reach ProfileViewModel in its constructor order: use case first, then
    // repository.
    return new ProfileViewModel(profileUserCase.get(), roomRepository.get());
  }
}
