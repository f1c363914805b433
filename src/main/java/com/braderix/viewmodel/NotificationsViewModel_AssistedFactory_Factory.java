/*
 * Dagger provider for NotificationsViewModel_AssistedFactory. It keeps the NotificationUseCase
 * provider and, on each get, hands it unresolved to a new assisted factory; create builds this
 * provider and newInstance builds the factory directly.
 */
package com.braderix.viewmodel;

import com.braderix.domain.NotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_AssistedFactory_Factory implements Factory<NotificationsViewModel_AssistedFactory> {
  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public NotificationsViewModel_AssistedFactory_Factory(
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public NotificationsViewModel_AssistedFactory get() {
    // Only the provider is forwarded, not its value, so no use case is created here, and each call
    // returns a distinct factory object.
    return newInstance(notificationUseCaseProvider);
  }

  public static NotificationsViewModel_AssistedFactory_Factory create(
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new NotificationsViewModel_AssistedFactory_Factory(notificationUseCaseProvider);
  }

  public static NotificationsViewModel_AssistedFactory newInstance(
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new NotificationsViewModel_AssistedFactory(notificationUseCaseProvider);
  }
}
