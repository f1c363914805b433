/*
 * Gson model for the reply to adding a priority hour: it extends BaseResponse and maps the JSON
 * key data to a PriorityHours object.
 */
package com.braderix.data.model.add_priority_hour

import com.braderix.data.model.BaseResponse
import com.braderix.data.model.priority_hours.PriorityHours
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddPriorityHourResponse : BaseResponse() {

    @SerializedName("data")
    @Expose
    var data: PriorityHours? = null
}
