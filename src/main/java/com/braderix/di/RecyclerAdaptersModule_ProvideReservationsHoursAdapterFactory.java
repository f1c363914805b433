/*
 * Supplies ReservationsHoursAdapter instances. The Application comes from the stored provider at
 * get() time and is passed, with the module, to the static provideReservationsHoursAdapter, which
 * calls the module method and refuses a null result.
 */
package com.braderix.di;

import android.app.Application;

import com.braderix.adapter.reservations.ReservationsHoursAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecyclerAdaptersModule_ProvideReservationsHoursAdapterFactory implements Factory<ReservationsHoursAdapter> {
  private final RecyclerAdaptersModule module;

  /**
   * Construction never calls this provider, so no Application is needed until get() runs.
   */
  private final Provider<Application> applicationProvider;

  public RecyclerAdaptersModule_ProvideReservationsHoursAdapterFactory(
      RecyclerAdaptersModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReservationsHoursAdapter get() {
    return provideReservationsHoursAdapter(module, applicationProvider.get());
  }

  public static RecyclerAdaptersModule_ProvideReservationsHoursAdapterFactory create(
      RecyclerAdaptersModule module, Provider<Application> applicationProvider) {
    return new RecyclerAdaptersModule_ProvideReservationsHoursAdapterFactory(module, applicationProvider);
  }

  public static ReservationsHoursAdapter provideReservationsHoursAdapter(
      RecyclerAdaptersModule instance, Application application) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideReservationsHoursAdapter(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
