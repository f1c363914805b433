package com.braderix.viewmodel.bottom_nav

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.reservations.ReservationResponse
import com.braderix.domain.ReservationsUseCase
import com.braderix.util.Resource

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Each request first sets loading, then sets success from a coroutine on viewModelScope, which
 * runs on the main dispatcher.
 */
class ReservationsViewModel(val reservationsUseCase: ReservationsUseCase) : ViewModel() {
    private var month: Int = 0
    // Errors from the use case are swallowed silently
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }
    private var reservationsMediator = MediatorLiveData<Resource<ReservationResponse>>()
    private var cancelReservationMediator = MediatorLiveData<Resource<UserActionResponse>>()

    fun getReservations(day: Int, mon: Int, year: Int) {
        reservationsMediator.value = Resource.loading(null)
        // A throwing call leaves the loading value in place, and clearing the ViewModel cancels
        // the call before it can set a value.
        viewModelScope.launch(coroutineExceptionHandler) {
            reservationsMediator.value =
                Resource.success(reservationsUseCase.executeGetReservations(day, mon, year))
        }
    }

    fun reservationsObserver(): MediatorLiveData<Resource<ReservationResponse>> {
        // This mediator is never reassigned, so one observation covers all later getReservations
        // calls.
        return reservationsMediator
    }

    fun cancelReservation(reservationId: String) {
        cancelReservationMediator.value = Resource.loading(null)
        viewModelScope.launch(coroutineExceptionHandler) {
            cancelReservationMediator.value =
                Resource.success(reservationsUseCase.executeCancelReservation(reservationId))
        }
    }

    fun cancelReservationObserver(): MediatorLiveData<Resource<UserActionResponse>> {
        return cancelReservationMediator
    }

}
