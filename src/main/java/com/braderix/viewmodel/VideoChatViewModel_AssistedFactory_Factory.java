/*
 * Dagger provider for VideoChatViewModel_AssistedFactory. It stores the VideoUseCase provider and
 * gives it, unresolved, to a new assisted factory on each get, with create and newInstance as
 * static builders.
 */
package com.braderix.viewmodel;

import com.braderix.domain.VideoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoChatViewModel_AssistedFactory_Factory implements Factory<VideoChatViewModel_AssistedFactory> {
  private final Provider<VideoUseCase> videoUseCaseProvider;

  public VideoChatViewModel_AssistedFactory_Factory(Provider<VideoUseCase> videoUseCaseProvider) {
    this.videoUseCaseProvider = videoUseCaseProvider;
  }

  @Override
  public VideoChatViewModel_AssistedFactory get() {
    // Each call constructs a separate factory object that shares the same VideoUseCase provider.
    return newInstance(videoUseCaseProvider);
  }

  public static VideoChatViewModel_AssistedFactory_Factory create(
      Provider<VideoUseCase> videoUseCaseProvider) {
    return new VideoChatViewModel_AssistedFactory_Factory(videoUseCaseProvider);
  }

  public static VideoChatViewModel_AssistedFactory newInstance(
      Provider<VideoUseCase> videoUseCaseProvider) {
    return new VideoChatViewModel_AssistedFactory(videoUseCaseProvider);
  }
}
