/*
 * Gives Dagger PriorityHoursViewModel_AssistedFactory objects. It stores one reservations use case
 * provider and passes it, unresolved, into a new assisted factory on each get(). The static
 * create() and newInstance() helpers wrap the two constructors.
 */
package com.braderix.viewmodel.bottom_nav;

import com.braderix.domain.ReservationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriorityHoursViewModel_AssistedFactory_Factory implements Factory<PriorityHoursViewModel_AssistedFactory> {
  private final Provider<ReservationsUseCase> reservationsUseCaseProvider;

  public PriorityHoursViewModel_AssistedFactory_Factory(
      Provider<ReservationsUseCase> reservationsUseCaseProvider) {
    this.reservationsUseCaseProvider = reservationsUseCaseProvider;
  }

  @Override
  public PriorityHoursViewModel_AssistedFactory get() {
    // A new assisted factory is returned each time, all sharing the same provider object.
    return newInstance(reservationsUseCaseProvider);
  }

  public static PriorityHoursViewModel_AssistedFactory_Factory create(
      Provider<ReservationsUseCase> reservationsUseCaseProvider) {
    return new PriorityHoursViewModel_AssistedFactory_Factory(reservationsUseCaseProvider);
  }

  public static PriorityHoursViewModel_AssistedFactory newInstance(
      Provider<ReservationsUseCase> reservationsUseCaseProvider) {
    return new PriorityHoursViewModel_AssistedFactory(reservationsUseCaseProvider);
  }
}
