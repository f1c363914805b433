/*
 * Produces a ReservationsUseCase by handing a ReservationRepositoryImpl, obtained from a provider,
 * to UseCaseModule.provideReservationsUseCase. The module and provider are captured once, and each
 * get() resolves the repository and calls the module afresh. A null from the module is rejected
 * instead of being passed on.
 */
package com.braderix.di;

import com.braderix.data.repository.reservations.ReservationRepositoryImpl;
import com.braderix.domain.ReservationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideReservationsUseCaseFactory implements Factory<ReservationsUseCase> {
  private final UseCaseModule module;

  private final Provider<ReservationRepositoryImpl> reservationRepositoryImplProvider;

  public UseCaseModule_ProvideReservationsUseCaseFactory(UseCaseModule module,
      Provider<ReservationRepositoryImpl> reservationRepositoryImplProvider) {
    this.module = module;
    this.reservationRepositoryImplProvider = reservationRepositoryImplProvider;
  }

  @Override
  public ReservationsUseCase get() {
    // Exceptions from the repository provider or from the module method propagate unchanged to the
    // caller of get().
    return provideReservationsUseCase(module, reservationRepositoryImplProvider.get());
  }

  public static UseCaseModule_ProvideReservationsUseCaseFactory create(UseCaseModule module,
      Provider<ReservationRepositoryImpl> reservationRepositoryImplProvider) {
    return new UseCaseModule_ProvideReservationsUseCaseFactory(module, reservationRepositoryImplProvider);
  }

  public static ReservationsUseCase provideReservationsUseCase(UseCaseModule instance,
      ReservationRepositoryImpl reservationRepositoryImpl) {
    // If provideReservationsUseCase returns null, this throws NullPointerException with the given
    // message instead of returning it.
    return Preconditions.checkNotNull(instance.provideReservationsUseCase(reservationRepositoryImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
