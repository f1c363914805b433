/*
 * Builds HomeViewModel instances for the androidx Hilt view model factory map. It holds providers
 * for shared preferences, the room repository, the profile use case and the video use case. It
 * resolves them only when create() runs.
 */
package com.braderix.viewmodel.bottom_nav;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.braderix.data.repository.RoomRepository;
import com.braderix.domain.ProfileUseCase;
import com.braderix.domain.VideoUseCase;
import com.telsadex.util.SharedPrefManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeViewModel> {
  private final Provider<SharedPrefManager> sharedPrefManager;

  private final Provider<RoomRepository> roomRepository;

  private final Provider<ProfileUseCase> profileUseCase;

  private final Provider<VideoUseCase> videoUseCase;

  @Inject
  HomeViewModel_AssistedFactory(Provider<SharedPrefManager> sharedPrefManager,
      Provider<RoomRepository> roomRepository, Provider<ProfileUseCase> profileUseCase,
      Provider<VideoUseCase> videoUseCase) {
    this.sharedPrefManager = sharedPrefManager;
    this.roomRepository = roomRepository;
    this.profileUseCase = profileUseCase;
    this.videoUseCase = videoUseCase;
  }

  @Override
  public HomeViewModel create(SavedStateHandle handle) {
    // All four providers are resolved on each create() call, in constructor argument order. The
    // SavedStateHandle is required by the interface but is not passed to HomeViewModel.
    return new HomeViewModel(sharedPrefManager.get(), roomRepository.get(), profileUseCase.get(), videoUseCase.get());
  }
}
