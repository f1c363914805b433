package com.braderix.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The common part of every answer, {key, code, message, value, data}; each subclass adds its own
 * data. Success is value == "1", and message is the text to show either way.
 */
open class BaseResponse {

    @SerializedName("key")
    @Expose
    val key: String? = null

    @SerializedName("code")
    @Expose
    val code: String? = null

    @SerializedName("message")
    @Expose
    val message: String? = null

    @SerializedName("value")
    @Expose
    val value: String? = null
}
