/*
 * Lets Dagger obtain a NotificationRepositoryImpl by taking a MainApi from mainApiProvider and
 * calling the module's providesNotificationRepositoryImpl with it. create builds a factory, and
 * the static provider method reaches the module without one.
 */
package com.braderix.di.repo;

import com.braderix.data.api.MainApi;
import com.braderix.data.repository.notification.NotificationRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a NotificationRepositoryImpl from RepoImplModule, built around the shared MainApi.
 */
public final class RepoImplModule_ProvidesNotificationRepositoryImplFactory implements Factory<NotificationRepositoryImpl> {
  private final RepoImplModule module;

  private final Provider<MainApi> mainApiProvider;

  public RepoImplModule_ProvidesNotificationRepositoryImplFactory(RepoImplModule module,
      Provider<MainApi> mainApiProvider) {
    this.module = module;
    this.mainApiProvider = mainApiProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    // mainApiProvider.get and the module method run on every call, and this factory keeps no
    // result between calls.
    return providesNotificationRepositoryImpl(module, mainApiProvider.get());
  }

  public static RepoImplModule_ProvidesNotificationRepositoryImplFactory create(RepoImplModule module,
      Provider<MainApi> mainApiProvider) {
    return new RepoImplModule_ProvidesNotificationRepositoryImplFactory(module, mainApiProvider);
  }

  public static NotificationRepositoryImpl providesNotificationRepositoryImpl(RepoImplModule instance, MainApi mainApi) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(instance.providesNotificationRepositoryImpl(mainApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
