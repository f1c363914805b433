/*
 * Supplies PriorityDaysAdapter objects through Dagger's Factory interface. get() resolves a
 * Context from the held Provider and forwards it to newInstance, so each request produces a new
 * adapter.
 */
package com.braderix.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriorityDaysAdapter_Factory implements Factory<PriorityDaysAdapter> {
  private final Provider<Context> contextProvider;

  public PriorityDaysAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PriorityDaysAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static PriorityDaysAdapter_Factory create(Provider<Context> contextProvider) {
    return new PriorityDaysAdapter_Factory(contextProvider);
  }

  public static PriorityDaysAdapter newInstance(Context context) {
    // The constructor receives exactly the Context passed in; this method adds no checks of its
    // own.
    return new PriorityDaysAdapter(context);
  }
}
