/*
 * Makes a VideoUseCase from a VideoChatRepositoryImpl: get() pulls the repository from the stored
 * provider and passes it to UseCaseModule.provideVideoUseCase. No result is kept, so every call
 * runs the module method again, and a null from it is turned into an exception by the static
 * helper.
 */
package com.braderix.di;

import com.braderix.data.repository.video_chat.VideoChatRepositoryImpl;
import com.braderix.domain.VideoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideVideoUseCaseFactory implements Factory<VideoUseCase> {
  private final UseCaseModule module;

  private final Provider<VideoChatRepositoryImpl> videoChatRepositoryImplProvider;

  public UseCaseModule_ProvideVideoUseCaseFactory(UseCaseModule module,
      Provider<VideoChatRepositoryImpl> videoChatRepositoryImplProvider) {
    this.module = module;
    this.videoChatRepositoryImplProvider = videoChatRepositoryImplProvider;
  }

  @Override
  public VideoUseCase get() {
    // The repository is obtained here on demand, not when the factory is built.
    return provideVideoUseCase(module, videoChatRepositoryImplProvider.get());
  }

  public static UseCaseModule_ProvideVideoUseCaseFactory create(UseCaseModule module,
      Provider<VideoChatRepositoryImpl> videoChatRepositoryImplProvider) {
    return new UseCaseModule_ProvideVideoUseCaseFactory(module, videoChatRepositoryImplProvider);
  }

  public static VideoUseCase provideVideoUseCase(UseCaseModule instance,
      VideoChatRepositoryImpl videoChatRepositoryImpl) {
    // If the module returns null, this throws NullPointerException carrying the message instead of
    // returning it.
    return Preconditions.checkNotNull(instance.provideVideoUseCase(videoChatRepositoryImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
