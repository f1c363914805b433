/*
 * Produces a HistoryStatisticsAdapter for each request. get() takes an Application from the stored
 * provider and delegates to the static provideHistoryStatisticsAdapter, which invokes
 * RecyclerAdaptersModule and throws if it returns null.
 */
package com.braderix.di;

import android.app.Application;

import com.braderix.adapter.HistoryStatisticsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecyclerAdaptersModule_ProvideHistoryStatisticsAdapterFactory implements Factory<HistoryStatisticsAdapter> {
  private final RecyclerAdaptersModule module;

  /**
   * Resolved lazily: the Application is looked up on every get(), not once at construction.
   */
  private final Provider<Application> applicationProvider;

  public RecyclerAdaptersModule_ProvideHistoryStatisticsAdapterFactory(
      RecyclerAdaptersModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HistoryStatisticsAdapter get() {
    return provideHistoryStatisticsAdapter(module, applicationProvider.get());
  }

  public static RecyclerAdaptersModule_ProvideHistoryStatisticsAdapterFactory create(
      RecyclerAdaptersModule module, Provider<Application> applicationProvider) {
    return new RecyclerAdaptersModule_ProvideHistoryStatisticsAdapterFactory(module, applicationProvider);
  }

  public static HistoryStatisticsAdapter provideHistoryStatisticsAdapter(
      RecyclerAdaptersModule instance, Application application) {
    // A null result raises NullPointerException with this message, so consumers never receive
    // null.
    return Preconditions.checkNotNull(instance.provideHistoryStatisticsAdapter(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
