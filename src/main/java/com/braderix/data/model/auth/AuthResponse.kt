/*
 * Gson model for an authentication reply that does not extend BaseResponse, so it declares its own
 * code and message beside the User in data and the key and value strings.
 */
package com.braderix.data.model.auth

import com.braderix.data.model.User
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthResponse {

    @SerializedName("code")
    @Expose
    val code: String? = null

    @SerializedName("data")
    @Expose
    val data: User? = null

    @SerializedName("key")
    @Expose
    val key: String? = null

    @SerializedName("message")
    @Expose
    val message: String? = null

    @SerializedName("value")
    @Expose
    val value: String? = null
}
