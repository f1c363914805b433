/*
 * Holds the state of loading a date's reservations and of cancelling a reservation, each as a
 * Resource in its own mediator. Each call sets LOADING, runs the use case in viewModelScope and
 * sets SUCCESS with its result. The shared handler moves any mediator still in LOADING to an error
 * with an empty message when a call throws.
 */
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

class ReservationsViewModel(val reservationsUseCase: ReservationsUseCase) : ViewModel() {
    private var month: Int = 0
    // A failed request ends as an error, so its observer takes the progress away
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
        fun <T> MediatorLiveData<Resource<T>>.fail() {
            if (value?.status == Resource.Status.LOADING) value = Resource.error("", null)
        }
        // Both mediators are checked, so a failed cancel also ends a reservation load that is
        // still in progress, and the other way round.
        reservationsMediator.fail(); cancelReservationMediator.fail()
    }
    private var reservationsMediator = MediatorLiveData<Resource<ReservationResponse>>()
    private var cancelReservationMediator = MediatorLiveData<Resource<UserActionResponse>>()

    fun getReservations(day: Int, mon: Int, year: Int) {
        reservationsMediator.value = Resource.loading(null)
        // Clearing the ViewModel cancels the call before it can set a value.
        viewModelScope.launch(coroutineExceptionHandler) {
            reservationsMediator.value =
                Resource.success(reservationsUseCase.executeGetReservations(day, mon, year))
        }
    }

    /**
     * Returns the same instance every time, and it is never replaced, so an observer added once
     * keeps getting updates.
     */
    fun reservationsObserver(): MediatorLiveData<Resource<ReservationResponse>> {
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
