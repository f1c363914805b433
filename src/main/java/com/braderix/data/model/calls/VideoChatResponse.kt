/*
 * Gson model that wraps a single VideoChat object under data, alongside inherited BaseResponse
 * fields.
 */
package com.braderix.data.model.calls

import com.braderix.data.model.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VideoChatResponse : BaseResponse() {

    @SerializedName("data")
    @Expose
    var data: VideoChat? = null
}
