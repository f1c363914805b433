/*
 * Supplies ChangePasswordViewModel_AssistedFactory objects through dagger's Factory interface. The
 * stored ProfileUseCase provider is handed on unchanged by get, create and newInstance, and is
 * never invoked here, so the use case is fetched only later, inside the assisted factory's create.
 */
package com.braderix.viewmodel.settings;

import com.braderix.domain.ProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordViewModel_AssistedFactory_Factory implements Factory<ChangePasswordViewModel_AssistedFactory> {
  private final Provider<ProfileUseCase> profileUseCaseProvider;

  public ChangePasswordViewModel_AssistedFactory_Factory(
      Provider<ProfileUseCase> profileUseCaseProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  @Override
  public ChangePasswordViewModel_AssistedFactory get() {
    // Returns a new assisted factory on every call rather than a shared one.
    return newInstance(profileUseCaseProvider);
  }

  public static ChangePasswordViewModel_AssistedFactory_Factory create(
      Provider<ProfileUseCase> profileUseCaseProvider) {
    return new ChangePasswordViewModel_AssistedFactory_Factory(profileUseCaseProvider);
  }

  public static ChangePasswordViewModel_AssistedFactory newInstance(
      Provider<ProfileUseCase> profileUseCaseProvider) {
    return new ChangePasswordViewModel_AssistedFactory(profileUseCaseProvider);
  }
}
