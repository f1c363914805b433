/*
 * Gson model for the payload nested under Datum.dataNotify. Every field is a nullable read-only
 * string that Gson fills by reflection, and any key missing from the reply leaves its field null.
 */
package com.braderix.data.model.notifications

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DataNotifiy {

    @SerializedName("key")
    @Expose
    val key: String? = null

    @SerializedName("orderId")
    @Expose
    val orderId: String? = null

    @SerializedName("orderShape")
    @Expose
    val orderShape: String? = null

    @SerializedName("providerId")
    @Expose
    val providerId: String? = null


    /**
     * The property name matches the serialized key exactly, so renaming either one alone stops the
     * value from being read.
     */
    @SerializedName("reciverId")
    @Expose
    val reciverId: String? = null

}
