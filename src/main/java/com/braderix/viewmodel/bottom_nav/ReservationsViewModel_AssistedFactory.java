/*
 * Builds ReservationsViewModel instances, resolving the reservations use case provider only when a
 * view model is created.
 */
package com.braderix.viewmodel.bottom_nav;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.braderix.domain.ReservationsUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ReservationsViewModel_AssistedFactory implements ViewModelAssistedFactory<ReservationsViewModel> {
  private final Provider<ReservationsUseCase> reservationsUseCase;

  @Inject
  ReservationsViewModel_AssistedFactory(Provider<ReservationsUseCase> reservationsUseCase) {
    this.reservationsUseCase = reservationsUseCase;
  }

  @Override
  public ReservationsViewModel create(SavedStateHandle handle) {
    // The provider is resolved on every call. The SavedStateHandle is not passed on to the view
    // model.
    return new ReservationsViewModel(reservationsUseCase.get());
  }
}
