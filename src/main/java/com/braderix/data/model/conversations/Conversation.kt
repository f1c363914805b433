/*
 * Gson model for one conversation entry, the element type of ConversationResponse's data list.
 * Every field is nullable, and all but available are strings, so counts such as messageUnSeenNo
 * and the time values arrive as text that callers must parse themselves. Gson assigns whichever
 * keys are present and leaves the rest null.
 */
package com.braderix.data.model.conversations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Conversation {

    @SerializedName("available")
    @Expose
    var available: Boolean? = null

    @SerializedName("conversationId")
    @Expose
    var conversationId: String? = null

    @SerializedName("conversationName")
    @Expose
    var conversationName: String? = null

    @SerializedName("countryId")
    @Expose
    var countryId: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("messageUnSeenNo")
    @Expose
    var messageUnSeenNo: String? = null

    /**
     * The JSON key keeps the reciverId spelling; changing the SerializedName value would stop it
     * matching incoming data.
     */
    @SerializedName("reciverId")
    @Expose
    var reciverId: String? = null

    @SerializedName("seenMessage")
    @Expose
    var seenMessage: String? = null

    @SerializedName("senderId")
    @Expose
    var senderId: String? = null

    @SerializedName("time")
    @Expose
    var time: String? = null

    @SerializedName("timeSort")
    @Expose
    var timeSort: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("userType")
    @Expose
    var userType: String? = null
}
