package com.braderix.data.model.priority_hours

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One saved quarter of a priority hour; duration is "15", "30", "45" or "60".
 */
class Durations {

    @SerializedName("duration")
    @Expose
    var duration: String? = null
}
