/*
 * Supplies ChatTimesHistoryAdapter instances. The module and the Application provider are captured
 * by create or the constructor. get() resolves the Application and routes it through the static
 * provideChatTimesHistoryAdapter, which calls the module method and fails on null.
 */
package com.braderix.di;

import android.app.Application;

import com.braderix.adapter.ChatTimesHistoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecyclerAdaptersModule_ProvideChatTimesHistoryAdapterFactory implements Factory<ChatTimesHistoryAdapter> {
  private final RecyclerAdaptersModule module;

  private final Provider<Application> applicationProvider;

  public RecyclerAdaptersModule_ProvideChatTimesHistoryAdapterFactory(RecyclerAdaptersModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChatTimesHistoryAdapter get() {
    // The Application provider is queried on every call before the module method runs, so an
    // exception from the provider stops creation.
    return provideChatTimesHistoryAdapter(module, applicationProvider.get());
  }

  public static RecyclerAdaptersModule_ProvideChatTimesHistoryAdapterFactory create(
      RecyclerAdaptersModule module, Provider<Application> applicationProvider) {
    return new RecyclerAdaptersModule_ProvideChatTimesHistoryAdapterFactory(module, applicationProvider);
  }

  public static ChatTimesHistoryAdapter provideChatTimesHistoryAdapter(
      RecyclerAdaptersModule instance, Application application) {
    // Callers that already hold an Application can use this static form and skip the provider; the
    // same null check applies.
    return Preconditions.checkNotNull(instance.provideChatTimesHistoryAdapter(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
