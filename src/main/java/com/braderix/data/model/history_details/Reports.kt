package com.braderix.data.model.history_details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One report reason a tutor can pick for a student. Serializable, as the list travels in
 * ReportsFragment's arguments.
 */
class Reports : Serializable {

    @SerializedName("reportId")
    @Expose
    var reportId: String? = null

    @SerializedName("reportName")
    @Expose
    var reportName: String? = null
}
