package com.braderix.data.model.history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One call row, used by both the missed calls list (timeDisplay) and the call history (date and
 * totalMinutes).
 */
class VideoCalls {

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
