/*
 * Gson model wrapping one History object under data, beside fields inherited from BaseResponse.
 */
package com.braderix.data.model.history

import com.braderix.data.model.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HistoryResponse : BaseResponse() {

    @SerializedName("data")
    @Expose
    var data: History? = null
}
