/*
 * Gson model for one element of ReservationResponse.data. It gives a day as separate day, month
 * and year strings, a from and to hour range with an id for each end, two flags, and the
 * Reservations that fall in it. Every field is nullable and mutable, so absent keys stay null.
 */
package com.braderix.data.model.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Priority {
    @SerializedName("day")
    @Expose
    var day: String? = null

    @SerializedName("fromHourDay")
    @Expose
    var fromHourDay: String? = null

    @SerializedName("fromHourDayId")
    @Expose
    var fromHourDayId: String? = null

    /**
     * A missing key leaves null here, which callers should not read as false.
     */
    @SerializedName("hasReservation")
    @Expose
    var hasReservation: Boolean? = null

    @SerializedName("isCancel")
    @Expose
    var isCancel: Boolean? = null

    @SerializedName("month")
    @Expose
    var month: String? = null

    @SerializedName("priorityId")
    @Expose
    var priorityId: String? = null

    /**
     * Nested list of Reservations entries; null if the key is absent.
     */
    @SerializedName("reservations")
    @Expose
    var reservations: ArrayList<Reservations>? = null

    @SerializedName("toHourDay")
    @Expose
    var toHourDay: String? = null

    @SerializedName("toHourDayId")
    @Expose
    var toHourDayId: String? = null

    @SerializedName("year")
    @Expose
    var year: String? = null
}
