/*
 * Implements ReservationsRepository by handing each call straight to MainApi, with no caching,
 * mapping or error handling, so results and exceptions come directly from the API layer.
 */
package com.braderix.data.repository.reservations

import com.braderix.data.api.MainApi
import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.add_priority_hour.AddPriorityHourResponse
import com.braderix.data.model.priority_hours.PriorityHoursResponse
import com.braderix.data.model.reservations.ReservationResponse
import javax.inject.Inject
import org.json.JSONArray

class ReservationRepositoryImpl @Inject constructor(val mainApi: MainApi)
    : ReservationsRepository {

    override suspend fun getPriorityHours(
        day: Int,
        month: Int,
        year: Int
    ): PriorityHoursResponse {
        // Date parts are passed in year, month, day order, the reverse of the parameters; for
        // example, getPriorityHours(day = 5, month = 3, year = y) calls
        // mainApi.getPriorityHours(y, 3, 5).
        return mainApi.getPriorityHours(year, month, day)
    }

    override suspend fun getReservations(
        day: Int,
        month: Int,
        year: Int
    ): ReservationResponse {
        // Uses the same year, month, day reordering as getPriorityHours.
        return mainApi.getAllReservations(year, month, day)
    }

    override suspend fun addPriorityHour(
        fromHourDayId: String,
        toHourDayId: String,
        day: String,
        month: String,
        year: String,
        date: String,
        duration: JSONArray
    ): AddPriorityHourResponse {
        // Arguments keep their declared order here, unlike the two getters.
        return mainApi.addPriorityTeacher(fromHourDayId, toHourDayId,
                day, month, year, date, duration)
    }

    override suspend fun cancelPriorityHour(priorityId: String): UserActionResponse {
        return mainApi.cancelPriority(priorityId)
    }

    override suspend fun cancelReservationTeacher(reservationId: String): UserActionResponse {
        return mainApi.cancelReservationTeacher(reservationId)
    }
}
