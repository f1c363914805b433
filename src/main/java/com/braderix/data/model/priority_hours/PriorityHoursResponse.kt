/*
 * Gson model for a priority-hours reply: the BaseResponse fields plus a nullable list of
 * PriorityHours entries.
 */
package com.braderix.data.model.priority_hours

import com.braderix.data.model.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PriorityHoursResponse : BaseResponse(){
    @SerializedName("data")
    @Expose
    var data: ArrayList<PriorityHours>? = null
}
