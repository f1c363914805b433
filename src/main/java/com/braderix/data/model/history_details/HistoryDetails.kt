package com.braderix.data.model.history_details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The data of detailsHistoryTeacher: the student, the times of the calls with them on that day and
 * the report reasons. Each stays null when its key is missing.
 */
class HistoryDetails {

    @SerializedName("studentId")
    @Expose
    var studentId: String? = null

    @SerializedName("userName")
    @Expose
    var userName: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("ourChats")
    @Expose
    var ourChats: ArrayList<OurChats>? = null

    @SerializedName("reports")
    @Expose
    var reports: ArrayList<Reports>? = null
}
