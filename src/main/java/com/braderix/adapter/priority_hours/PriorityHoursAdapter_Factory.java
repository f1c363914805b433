/*
 * Supplies PriorityHoursAdapter objects through Dagger's Factory interface. get() obtains a
 * Context from the stored Provider only when called and hands it to newInstance, which builds a
 * new adapter each time.
 */
package com.braderix.adapter.priority_hours;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriorityHoursAdapter_Factory implements Factory<PriorityHoursAdapter> {
  private final Provider<Context> contextProvider;

  public PriorityHoursAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PriorityHoursAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static PriorityHoursAdapter_Factory create(Provider<Context> contextProvider) {
    // Each call wraps the given Provider in a new factory; no factory instance is shared.
    return new PriorityHoursAdapter_Factory(contextProvider);
  }

  public static PriorityHoursAdapter newInstance(Context context) {
    return new PriorityHoursAdapter(context);
  }
}
