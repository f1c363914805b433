/*
 * Builds PriorityHoursViewModel instances, resolving the reservations use case provider only when
 * a view model is created.
 */
package com.braderix.viewmodel.bottom_nav;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.braderix.domain.ReservationsUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PriorityHoursViewModel_AssistedFactory implements ViewModelAssistedFactory<PriorityHoursViewModel> {
  private final Provider<ReservationsUseCase> reservationsUseCase;

  @Inject
  PriorityHoursViewModel_AssistedFactory(Provider<ReservationsUseCase> reservationsUseCase) {
    this.reservationsUseCase = reservationsUseCase;
  }

  @Override
  public PriorityHoursViewModel create(SavedStateHandle handle) {
    // The provider is resolved on every call. The SavedStateHandle is not passed on to the view
    // model.
    return new PriorityHoursViewModel(reservationsUseCase.get());
  }
}
