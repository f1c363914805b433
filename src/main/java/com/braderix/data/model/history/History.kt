/*
 * Gson model for a history summary: totals such as balance, rating, talk minutes, chats and
 * payment arrive as nullable strings, not numbers, so callers must parse them before doing
 * arithmetic. videoCalls holds a list of VideoCalls, the same element type MissedCallsResponse
 * returns.
 */
package com.braderix.data.model.history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class History {

    @SerializedName("currentBalance")
    @Expose
    var currentBalance: String? = null

    @SerializedName("currentRating")
    @Expose
    var currentRating: String? = null

    @SerializedName("studentMet")
    @Expose
    var studentMet: String? = null

    @SerializedName("talkMinutes")
    @Expose
    var talkMinutes: String? = null

    @SerializedName("totalChats")
    @Expose
    var totalChats: String? = null

    @SerializedName("totalPayment")
    @Expose
    var totalPayment: String? = null

    @SerializedName("videoCalls")
    @Expose
    var videoCalls: ArrayList<VideoCalls>? = null
}
