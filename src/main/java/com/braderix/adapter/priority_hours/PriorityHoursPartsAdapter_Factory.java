/*
 * Supplies PriorityHoursPartsAdapter objects through Dagger's Factory interface. get() resolves a
 * Context from the held Provider at call time and passes it to newInstance, which constructs a new
 * adapter on each call.
 */
package com.braderix.adapter.priority_hours;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriorityHoursPartsAdapter_Factory implements Factory<PriorityHoursPartsAdapter> {
  private final Provider<Context> contextProvider;

  public PriorityHoursPartsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PriorityHoursPartsAdapter get() {
    // The Context is not cached by this factory, so every call goes back to the Provider.
    return newInstance(contextProvider.get());
  }

  public static PriorityHoursPartsAdapter_Factory create(Provider<Context> contextProvider) {
    return new PriorityHoursPartsAdapter_Factory(contextProvider);
  }

  public static PriorityHoursPartsAdapter newInstance(Context context) {
    return new PriorityHoursPartsAdapter(context);
  }
}
