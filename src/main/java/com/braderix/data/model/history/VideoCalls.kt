package com.braderix.data.model.history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One call row, used by both the missed calls list (timeDisplay) and the call history (date and
 * totalMinutes).
 */
class VideoCalls {

    /**
     * The student of the call and its date parts; a call-log row opens that student's profile for
     * that day (detailsHistoryTeacher).
     */
    @SerializedName("studentId")
    @Expose
    var studentId: String? = null

    @SerializedName("day")
    @Expose
    var day: String? = null

    @SerializedName("month")
    @Expose
    var month: String? = null

    @SerializedName("year")
    @Expose
    var year: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("userName")
    @Expose
    var userName: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("timeDisplay")
    @Expose
    var timeDisplay: String? = null

    /**
     * Kept as a string; Gson's string adapter also reads a JSON number.
     */
    @SerializedName("totalMinutes")
    @Expose
    var totalMinutes: String? = null
}
