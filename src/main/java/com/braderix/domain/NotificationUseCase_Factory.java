/*
 * Builds NotificationUseCase objects for Dagger. get() asks the stored provider for a
 * NotificationRepositoryImpl and passes it to newInstance, which calls the NotificationUseCase
 * constructor. create is a static equivalent of the public constructor.
 */
package com.braderix.domain;

import com.braderix.data.repository.notification.NotificationRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationUseCase_Factory implements Factory<NotificationUseCase> {
  private final Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;

  public NotificationUseCase_Factory(
      Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider) {
    this.notificationRepositoryImplProvider = notificationRepositoryImplProvider;
  }

  @Override
  public NotificationUseCase get() {
    // The repository comes from the provider on every call, and each call yields a separate
    // NotificationUseCase.
    return newInstance(notificationRepositoryImplProvider.get());
  }

  public static NotificationUseCase_Factory create(
      Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider) {
    return new NotificationUseCase_Factory(notificationRepositoryImplProvider);
  }

  public static NotificationUseCase newInstance(
      NotificationRepositoryImpl notificationRepositoryImpl) {
    // The repository is passed to the constructor without any null check.
    return new NotificationUseCase(notificationRepositoryImpl);
  }
}
