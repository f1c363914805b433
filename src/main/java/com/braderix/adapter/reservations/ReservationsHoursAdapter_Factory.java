/*
 * Supplies ReservationsHoursAdapter objects through Dagger's Factory interface. get() asks the
 * stored Provider for a Context and forwards it to newInstance, so every request returns a freshly
 * constructed adapter.
 */
package com.braderix.adapter.reservations;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationsHoursAdapter_Factory implements Factory<ReservationsHoursAdapter> {
  private final Provider<Context> contextProvider;

  public ReservationsHoursAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReservationsHoursAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static ReservationsHoursAdapter_Factory create(Provider<Context> contextProvider) {
    return new ReservationsHoursAdapter_Factory(contextProvider);
  }

  public static ReservationsHoursAdapter newInstance(Context context) {
    // This method only forwards the Context to the constructor, with no checks or caching of its
    // own.
    return new ReservationsHoursAdapter(context);
  }
}
