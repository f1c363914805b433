/*
 * Top-level Gson model for a notification list reply. Unlike the other replies here, it does not
 * extend BaseResponse and declares key, code, message and value itself.
 */
package com.braderix.data.model.notifications

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationsResponse {

    /**
     * Null when the reply has no data key; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    @Expose
    val data: ArrayList<Datum>? = null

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
