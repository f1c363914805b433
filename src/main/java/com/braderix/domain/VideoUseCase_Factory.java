/*
 * Builds VideoUseCase objects for Dagger. get() obtains a VideoChatRepositoryImpl from the held
 * provider and passes it to newInstance, which calls the VideoUseCase constructor.
 */
package com.braderix.domain;

import com.braderix.data.repository.video_chat.VideoChatRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoUseCase_Factory implements Factory<VideoUseCase> {
  private final Provider<VideoChatRepositoryImpl> videoChatRepositoryImplProvider;

  public VideoUseCase_Factory(Provider<VideoChatRepositoryImpl> videoChatRepositoryImplProvider) {
    this.videoChatRepositoryImplProvider = videoChatRepositoryImplProvider;
  }

  @Override
  public VideoUseCase get() {
    // The repository is fetched at call time, and every call creates a separate VideoUseCase.
    return newInstance(videoChatRepositoryImplProvider.get());
  }

  public static VideoUseCase_Factory create(
      Provider<VideoChatRepositoryImpl> videoChatRepositoryImplProvider) {
    return new VideoUseCase_Factory(videoChatRepositoryImplProvider);
  }

  public static VideoUseCase newInstance(VideoChatRepositoryImpl videoChatRepositoryImpl) {
    // The repository is handed to the constructor without a null check.
    return new VideoUseCase(videoChatRepositoryImpl);
  }
}
