/*
 * Builds ReservationsUseCase objects for Dagger. get() takes a ReservationRepositoryImpl from the
 * stored provider and passes it to newInstance, which calls the ReservationsUseCase constructor.
 * create builds the same factory as the public constructor.
 */
package com.braderix.domain;

import com.braderix.data.repository.reservations.ReservationRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationsUseCase_Factory implements Factory<ReservationsUseCase> {
  private final Provider<ReservationRepositoryImpl> reservationRepositoryImplProvider;

  public ReservationsUseCase_Factory(
      Provider<ReservationRepositoryImpl> reservationRepositoryImplProvider) {
    this.reservationRepositoryImplProvider = reservationRepositoryImplProvider;
  }

  @Override
  public ReservationsUseCase get() {
    // The repository is fetched at call time, and each call returns a distinct
    // ReservationsUseCase.
    return newInstance(reservationRepositoryImplProvider.get());
  }

  public static ReservationsUseCase_Factory create(
      Provider<ReservationRepositoryImpl> reservationRepositoryImplProvider) {
    return new ReservationsUseCase_Factory(reservationRepositoryImplProvider);
  }

  public static ReservationsUseCase newInstance(
      ReservationRepositoryImpl reservationRepositoryImpl) {
    // The repository argument goes to the constructor unchecked.
    return new ReservationsUseCase(reservationRepositoryImpl);
  }
}
