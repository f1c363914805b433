/*
 * Gson model for a history-details reply. It adds one nullable data object to the fields inherited
 * from BaseResponse.
 */
package com.braderix.data.model.history_details

import com.braderix.data.model.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HistoryDetailsResponse : BaseResponse() {
    @SerializedName("data")
    @Expose
    var data: HistoryDetails? = null
}
