/*
 * Creates NotificationsViewModel instances for the Hilt view model map, each built from a
 * NotificationUseCase obtained when create runs.
 */
package com.braderix.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.braderix.domain.NotificationUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NotificationsViewModel_AssistedFactory implements ViewModelAssistedFactory<NotificationsViewModel> {
  private final Provider<NotificationUseCase> notificationUseCase;

  @Inject
  NotificationsViewModel_AssistedFactory(Provider<NotificationUseCase> notificationUseCase) {
    this.notificationUseCase = notificationUseCase;
  }

  @Override
  public NotificationsViewModel create(SavedStateHandle handle) {
    // Each create calls get, so the NotificationUseCase binding decides whether successive view
    // models share one instance.
    return new NotificationsViewModel(notificationUseCase.get());
  }
}
