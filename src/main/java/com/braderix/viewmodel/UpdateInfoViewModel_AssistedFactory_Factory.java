/*
 * Dagger provider for UpdateInfoViewModel_AssistedFactory that holds the ProfileUseCase provider
 * and passes it on unresolved; create wraps a provider, and newInstance builds the assisted
 * factory.
 */
package com.braderix.viewmodel;

import com.braderix.domain.ProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateInfoViewModel_AssistedFactory_Factory implements Factory<UpdateInfoViewModel_AssistedFactory> {
  private final Provider<ProfileUseCase> profileUseCaseProvider;

  public UpdateInfoViewModel_AssistedFactory_Factory(
      Provider<ProfileUseCase> profileUseCaseProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  @Override
  public UpdateInfoViewModel_AssistedFactory get() {
    // Returns a new assisted factory on every call, and no ProfileUseCase is obtained until that
    // factory's create runs.
    return newInstance(profileUseCaseProvider);
  }

  public static UpdateInfoViewModel_AssistedFactory_Factory create(
      Provider<ProfileUseCase> profileUseCaseProvider) {
    return new UpdateInfoViewModel_AssistedFactory_Factory(profileUseCaseProvider);
  }

  public static UpdateInfoViewModel_AssistedFactory newInstance(
      Provider<ProfileUseCase> profileUseCaseProvider) {
    return new UpdateInfoViewModel_AssistedFactory(profileUseCaseProvider);
  }
}
