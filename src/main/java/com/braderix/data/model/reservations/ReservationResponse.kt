/*
 * Gson model for a reservations reply: the BaseResponse fields plus a nullable list of Priority
 * groups.
 */
package com.braderix.data.model.reservations

import com.braderix.data.model.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReservationResponse : BaseResponse() {
    @SerializedName("data")
    @Expose
    var data: ArrayList<Priority>? = null
}
