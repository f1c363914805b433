/*
 * Gson model for one reservation inside Priority.reservations. Date, times, duration, user name
 * and image are kept as raw strings from the reply and are not parsed here, alongside a nullable
 * cancel flag.
 */
package com.braderix.data.model.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Reservations {
    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("duration")
    @Expose
    var duration: String? = null

    /**
     * Null when the key is absent, which is distinct from false.
     */
    @SerializedName("isCancel")
    @Expose
    var isCancel: Boolean? = null

    @SerializedName("reservationId")
    @Expose
    var reservationId: String? = null

    @SerializedName("teacherImage")
    @Expose
    var teacherImage: String? = null

    @SerializedName("time")
    @Expose
    var time: String? = null

    @SerializedName("timeTo")
    @Expose
    var timeTo: String? = null

    @SerializedName("userName")
    @Expose
    var userName: String? = null
}
