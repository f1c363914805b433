/*
 * Gson model for one element of PriorityHoursResponse.data. It combines two flags, a list of
 * Durations, and hour and id strings. The Boolean fields are nullable, so an absent key yields
 * null rather than false and callers must handle both.
 */
package com.braderix.data.model.priority_hours

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PriorityHours {
    @SerializedName("check")
    @Expose
    var check: Boolean? = null

    /**
     * Null when the key is missing, which differs from an empty list.
     */
    @SerializedName("duration")
    @Expose
    var duration: ArrayList<Durations>? = null

    @SerializedName("hourDay")
    @Expose
    var hourDay: String? = null

    @SerializedName("hourDayId")
    @Expose
    var hourDayId: String? = null

    @SerializedName("hourType")
    @Expose
    var hourType: String? = null

    @SerializedName("isCancel")
    @Expose
    var isCancel: Boolean? = null

    @SerializedName("priorityId")
    @Expose
    var priorityId: String? = null
}
