/*
 * Gson model for one entry in NotificationsResponse.data. It carries text fields, an image string
 * and an optional nested DataNotifiy payload, and every value is a val that stays null when its
 * key is absent.
 */
package com.braderix.data.model.notifications

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Datum {

    @SerializedName("user_id")
    @Expose
    val user_id: String? = null

    @SerializedName("body")
    @Expose
    val body: String? = null

    @SerializedName("image")
    @Expose
    val image: String? = null

    @SerializedName("title")
    @Expose
    val title: String? = null

    @SerializedName("notificationId")
    @Expose
    val notificationId: String? = null

    /**
     * Null when the entry has no dataNotify object, so callers must null-check before reading its
     * ids.
     */
    @SerializedName("dataNotify")
    @Expose
    val dataNotify: DataNotifiy? = null

}
