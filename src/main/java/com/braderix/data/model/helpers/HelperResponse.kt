/*
 * Gson model wrapping one Helper object under data, plus the fields inherited from BaseResponse.
 */
package com.braderix.data.model.helpers

import com.braderix.data.model.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HelperResponse : BaseResponse() {

    @SerializedName("data")
    @Expose
    var data: Helper? = null
}
