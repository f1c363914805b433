/*
 * Creates PriorityHoursPartsAdapter objects from the stored RecyclerAdaptersModule and an
 * Application provider. get() resolves the Application and delegates to the static
 * providePriorityHoursPartsAdapter, which makes the module call and the null check.
 */
package com.braderix.di;

import android.app.Application;

import com.braderix.adapter.priority_hours.PriorityHoursPartsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecyclerAdaptersModule_ProvidePriorityHoursPartsAdapterFactory implements Factory<PriorityHoursPartsAdapter> {
  private final RecyclerAdaptersModule module;

  private final Provider<Application> applicationProvider;

  public RecyclerAdaptersModule_ProvidePriorityHoursPartsAdapterFactory(
      RecyclerAdaptersModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PriorityHoursPartsAdapter get() {
    // Each call repeats both the provider lookup and the module call; no result is kept in this
    // class.
    return providePriorityHoursPartsAdapter(module, applicationProvider.get());
  }

  public static RecyclerAdaptersModule_ProvidePriorityHoursPartsAdapterFactory create(
      RecyclerAdaptersModule module, Provider<Application> applicationProvider) {
    return new RecyclerAdaptersModule_ProvidePriorityHoursPartsAdapterFactory(module, applicationProvider);
  }

  public static PriorityHoursPartsAdapter providePriorityHoursPartsAdapter(
      RecyclerAdaptersModule instance, Application application) {
    // The static form needs an Application that is already resolved, and throws
    // NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providePriorityHoursPartsAdapter(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
