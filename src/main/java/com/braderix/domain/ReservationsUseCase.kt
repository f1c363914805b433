/*
 * Reads and changes a day's priority hours and reservations through ReservationRepositoryImpl. The
 * two reads take the date as Int day, month and year, while executeAddPriorityHour takes the same
 * parts as Strings, so callers must convert them before adding. Cancelling uses separate ids for a
 * priority hour and for a reservation, and every method suspends and returns the repository's
 * response unchanged.
 */
package com.braderix.domain

import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.add_priority_hour.AddPriorityHourResponse
import com.braderix.data.model.priority_hours.PriorityHoursResponse
import com.braderix.data.model.reservations.ReservationResponse
import com.braderix.data.repository.reservations.ReservationRepositoryImpl

import javax.inject.Inject

import org.json.JSONArray

class ReservationsUseCase @Inject constructor(val reservationRepositoryImpl: ReservationRepositoryImpl) {

    suspend fun executeGetPriorityHours(day: Int, month: Int, year: Int): PriorityHoursResponse {
        return reservationRepositoryImpl.getPriorityHours(day, month, year)
    }

    suspend fun executeGetReservations(day: Int, month: Int, year: Int): ReservationResponse {
        return reservationRepositoryImpl.getReservations(day, month, year)
    }

    /**
     * The hour ids, date parts and reservationDate are all Strings forwarded in this order. A
     * swapped argument still compiles, and duration is passed on as a JSONArray.
     */
    suspend fun executeAddPriorityHour(
        fromHourId: String,
        toHourId: String,
        day: String,
        month: String,
        year: String,
        reservationDate: String,
        duration: JSONArray
    ): AddPriorityHourResponse {
        return reservationRepositoryImpl.addPriorityHour(
            fromHourId,
            toHourId,
            day,
            month,
            year,
            reservationDate,
            duration
        )
    }

    suspend fun executeCancelPriorityHour(
        priorityId: String
    ): UserActionResponse {
        return reservationRepositoryImpl.cancelPriorityHour(priorityId)
    }

    /**
     * Cancellation goes through the repository's cancelReservationTeacher, keyed by reservationId.
     */
    suspend fun executeCancelReservation(
        reservationId: String
    ): UserActionResponse {
        return reservationRepositoryImpl.cancelReservationTeacher(reservationId)
    }
}
