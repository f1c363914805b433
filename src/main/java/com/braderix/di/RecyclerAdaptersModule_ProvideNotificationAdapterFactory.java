/*
 * Supplies NotificationAdapter instances by combining a stored RecyclerAdaptersModule with an
 * Application provider. get() resolves the Application and passes both to the static
 * provideNotificationAdapter, which calls the module and checks for null.
 */
package com.braderix.di;

import android.app.Application;

import com.braderix.adapter.NotificationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecyclerAdaptersModule_ProvideNotificationAdapterFactory implements Factory<NotificationAdapter> {
  private final RecyclerAdaptersModule module;

  private final Provider<Application> applicationProvider;

  public RecyclerAdaptersModule_ProvideNotificationAdapterFactory(RecyclerAdaptersModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationAdapter get() {
    // This class caches nothing, so whether repeated calls return the same adapter depends on the
    // module method alone.
    return provideNotificationAdapter(module, applicationProvider.get());
  }

  public static RecyclerAdaptersModule_ProvideNotificationAdapterFactory create(
      RecyclerAdaptersModule module, Provider<Application> applicationProvider) {
    return new RecyclerAdaptersModule_ProvideNotificationAdapterFactory(module, applicationProvider);
  }

  public static NotificationAdapter provideNotificationAdapter(RecyclerAdaptersModule instance,
      Application application) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideNotificationAdapter(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
