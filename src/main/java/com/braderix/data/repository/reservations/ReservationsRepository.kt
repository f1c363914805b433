/*
 * Declares the reservation and priority-hour operations of the data layer, each a suspend
 * function, so callers must invoke them from a coroutine or another suspend function.
 */
package com.braderix.data.repository.reservations

import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.add_priority_hour.AddPriorityHourResponse
import com.braderix.data.model.priority_hours.PriorityHoursResponse
import com.braderix.data.model.reservations.ReservationResponse
import org.json.JSONArray

interface ReservationsRepository {

    /**
     * Date parts are Ints here but Strings in addPriorityHour, and the implementation chooses the
     * order in which they are sent.
     */
    suspend fun getPriorityHours(day: Int, month: Int, year: Int): PriorityHoursResponse
    suspend fun getReservations(day: Int, month: Int, year: Int): ReservationResponse
    /**
     * duration is an org.json JSONArray, given alongside both a date string and separate day,
     * month and year strings.
     */
    suspend fun addPriorityHour(
        fromHourDayId: String,
        toHourDayId: String,
        day: String,
        month: String,
        year: String,
        date: String,
        duration: JSONArray
    ): AddPriorityHourResponse
    suspend fun cancelPriorityHour(priorityId: String): UserActionResponse
    suspend fun cancelReservationTeacher(reservationId: String): UserActionResponse
}
