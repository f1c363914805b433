/*
 * Supplies HistoryStatisticsAdapter objects through Dagger's Factory interface. get() fetches a
 * Context from the stored Provider and hands it to newInstance, so every call yields a separate
 * adapter.
 */
package com.braderix.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryStatisticsAdapter_Factory implements Factory<HistoryStatisticsAdapter> {
  private final Provider<Context> contextProvider;

  public HistoryStatisticsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HistoryStatisticsAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static HistoryStatisticsAdapter_Factory create(Provider<Context> contextProvider) {
    // Each call returns a distinct factory, unlike the no-argument factories here that share one
    // instance.
    return new HistoryStatisticsAdapter_Factory(contextProvider);
  }

  public static HistoryStatisticsAdapter newInstance(Context context) {
    return new HistoryStatisticsAdapter(context);
  }
}
