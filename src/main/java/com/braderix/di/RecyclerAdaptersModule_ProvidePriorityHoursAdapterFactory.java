/*
 * Provides PriorityHoursAdapter instances. get() obtains the Application from the stored provider
 * and calls the static providePriorityHoursAdapter, which asks RecyclerAdaptersModule for the
 * adapter and throws if it gets null.
 */
package com.braderix.di;

import android.app.Application;

import com.braderix.adapter.priority_hours.PriorityHoursAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecyclerAdaptersModule_ProvidePriorityHoursAdapterFactory implements Factory<PriorityHoursAdapter> {
  private final RecyclerAdaptersModule module;

  /**
   * Kept as a provider, so the Application is fetched only when an adapter is requested.
   */
  private final Provider<Application> applicationProvider;

  public RecyclerAdaptersModule_ProvidePriorityHoursAdapterFactory(RecyclerAdaptersModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PriorityHoursAdapter get() {
    return providePriorityHoursAdapter(module, applicationProvider.get());
  }

  public static RecyclerAdaptersModule_ProvidePriorityHoursAdapterFactory create(
      RecyclerAdaptersModule module, Provider<Application> applicationProvider) {
    // The factory only holds references; neither argument is called or checked until get() runs.
    return new RecyclerAdaptersModule_ProvidePriorityHoursAdapterFactory(module, applicationProvider);
  }

  public static PriorityHoursAdapter providePriorityHoursAdapter(RecyclerAdaptersModule instance,
      Application application) {
    // If the module returns null, this raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePriorityHoursAdapter(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
