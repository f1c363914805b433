package com.braderix.data.model.history_details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The data of detailsHistoryTeacher. Nothing reads it yet; it holds the two lists whose row models
 * live in this package. Each stays null when its key is missing.
 */
class HistoryDetails {

    @SerializedName("ourChats")
    @Expose
    var ourChats: ArrayList<OurChats>? = null

    @SerializedName("reports")
    @Expose
    var reports: ArrayList<Reports>? = null
}
