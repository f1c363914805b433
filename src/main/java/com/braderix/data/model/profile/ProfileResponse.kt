/*
 * Gson model for a profile reply that wraps a User. It declares its own key, code, value and
 * message instead of extending BaseResponse, and only data and value are var, so only those can be
 * reassigned after parsing.
 */
package com.braderix.data.model.profile

import com.braderix.data.model.User
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProfileResponse {
    @SerializedName("data")
    @Expose
    var data: User? = null

    @SerializedName("key")
    @Expose
    val key: String? = null

    @SerializedName("code")
    @Expose
    val code: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null

    @SerializedName("message")
    @Expose
    val message: String? = null
}
