/*
 * Supplies StudentProfileViewModel_AssistedFactory objects through dagger's Factory interface. The
 * HistoryUseCase provider is stored and handed on unchanged by get, create and newInstance, and is
 * never called in this class, so the use case is obtained only inside the assisted factory's
 * create.
 */
package com.braderix.viewmodel.settings;

import com.braderix.domain.HistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudentProfileViewModel_AssistedFactory_Factory implements Factory<StudentProfileViewModel_AssistedFactory> {
  private final Provider<HistoryUseCase> historyUseCaseProvider;

  public StudentProfileViewModel_AssistedFactory_Factory(
      Provider<HistoryUseCase> historyUseCaseProvider) {
    this.historyUseCaseProvider = historyUseCaseProvider;
  }

  @Override
  public StudentProfileViewModel_AssistedFactory get() {
    // Returns a new assisted factory on every call rather than a cached one.
    return newInstance(historyUseCaseProvider);
  }

  public static StudentProfileViewModel_AssistedFactory_Factory create(
      Provider<HistoryUseCase> historyUseCaseProvider) {
    return new StudentProfileViewModel_AssistedFactory_Factory(historyUseCaseProvider);
  }

  public static StudentProfileViewModel_AssistedFactory newInstance(
      Provider<HistoryUseCase> historyUseCaseProvider) {
    return new StudentProfileViewModel_AssistedFactory(historyUseCaseProvider);
  }
}
