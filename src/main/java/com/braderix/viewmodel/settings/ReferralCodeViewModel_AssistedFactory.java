/*
 * Builds ReferralCodeViewModel instances. A RoomRepository is requested from the held provider on
 * each create call, not when the factory is constructed, so the repository is obtained only at the
 * moment a ViewModel is needed.
 */
package com.braderix.viewmodel.settings;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.braderix.data.repository.RoomRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralCodeViewModel_AssistedFactory implements ViewModelAssistedFactory<ReferralCodeViewModel> {
  private final Provider<RoomRepository> roomRepository;

  @Inject
  ReferralCodeViewModel_AssistedFactory(Provider<RoomRepository> roomRepository) {
    this.roomRepository = roomRepository;
  }

  @Override
  public ReferralCodeViewModel create(SavedStateHandle handle) {
    return new ReferralCodeViewModel(roomRepository.get());
  }
}
