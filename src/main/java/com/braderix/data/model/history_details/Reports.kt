package com.braderix.data.model.history_details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One report reason a tutor can pick for a student.
 */
class Reports {

    @SerializedName("reportId")
    @Expose
    var reportId: String? = null

    @SerializedName("reportName")
    @Expose
    var reportName: String? = null
}
