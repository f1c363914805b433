/*
 * Builds SettingViewModel instances. It holds providers for shared preferences, the room
 * repository and the auth use case, and resolves them only when create() is called.
 */
package com.braderix.viewmodel.bottom_nav;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.braderix.data.repository.RoomRepository;
import com.braderix.domain.AuthUseCase;
import com.telsadex.util.SharedPrefManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SettingViewModel_AssistedFactory implements ViewModelAssistedFactory<SettingViewModel> {
  private final Provider<SharedPrefManager> sharedPrefManager;

  private final Provider<RoomRepository> roomRepository;

  private final Provider<AuthUseCase> authUseCase;

  @Inject
  SettingViewModel_AssistedFactory(Provider<SharedPrefManager> sharedPrefManager,
      Provider<RoomRepository> roomRepository, Provider<AuthUseCase> authUseCase) {
    this.sharedPrefManager = sharedPrefManager;
    this.roomRepository = roomRepository;
    this.authUseCase = authUseCase;
  }

  @Override
  public SettingViewModel create(SavedStateHandle handle) {
    // All three providers are resolved on each call, in the order SettingViewModel's constructor
    // takes them. The SavedStateHandle is not used.
    return new SettingViewModel(sharedPrefManager.get(), roomRepository.get(), authUseCase.get());
  }
}
