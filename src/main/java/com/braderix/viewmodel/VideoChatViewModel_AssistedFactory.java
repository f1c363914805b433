/*
 * Creates VideoChatViewModel instances for Hilt, each built from a VideoUseCase fetched when
 * create is called.
 */
package com.braderix.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.braderix.domain.VideoUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class VideoChatViewModel_AssistedFactory implements ViewModelAssistedFactory<VideoChatViewModel> {
  private final Provider<VideoUseCase> videoUseCase;

  @Inject
  VideoChatViewModel_AssistedFactory(Provider<VideoUseCase> videoUseCase) {
    this.videoUseCase = videoUseCase;
  }

  @Override
  public VideoChatViewModel create(SavedStateHandle handle) {
    // Holding a Provider defers resolving VideoUseCase until a view model is actually requested.
    return new VideoChatViewModel(videoUseCase.get());
  }
}
