/*
 * Gson model extending BaseResponse whose data key holds a list of VideoCalls, the same element
 * type History uses for its videoCalls.
 */
package com.braderix.data.model.calls

import com.braderix.data.model.BaseResponse
import com.braderix.data.model.history.VideoCalls
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MissedCallsResponse : BaseResponse() {

    @SerializedName("data")
    @Expose
    var data: ArrayList<VideoCalls>? = null
}
