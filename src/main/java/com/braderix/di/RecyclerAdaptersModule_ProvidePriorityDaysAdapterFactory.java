/*
 * Makes PriorityDaysAdapter objects on request. create or the constructor stores the module and an
 * Application provider. get() resolves the Application and routes it through the static
 * providePriorityDaysAdapter, which runs the module method and rejects null.
 */
package com.braderix.di;

import android.app.Application;

import com.braderix.adapter.PriorityDaysAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecyclerAdaptersModule_ProvidePriorityDaysAdapterFactory implements Factory<PriorityDaysAdapter> {
  private final RecyclerAdaptersModule module;

  private final Provider<Application> applicationProvider;

  public RecyclerAdaptersModule_ProvidePriorityDaysAdapterFactory(RecyclerAdaptersModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PriorityDaysAdapter get() {
    // The provider is queried on each call, so the Application is resolved at request time rather
    // than at construction.
    return providePriorityDaysAdapter(module, applicationProvider.get());
  }

  public static RecyclerAdaptersModule_ProvidePriorityDaysAdapterFactory create(
      RecyclerAdaptersModule module, Provider<Application> applicationProvider) {
    return new RecyclerAdaptersModule_ProvidePriorityDaysAdapterFactory(module, applicationProvider);
  }

  public static PriorityDaysAdapter providePriorityDaysAdapter(RecyclerAdaptersModule instance,
      Application application) {
    // A null result triggers NullPointerException with this message rather than being passed on.
    return Preconditions.checkNotNull(instance.providePriorityDaysAdapter(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
