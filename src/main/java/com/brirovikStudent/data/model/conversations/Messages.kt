package com.brirovikStudent.data.model.conversations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One chat message. Callers fill a new message with Java-style setters (setMessage(...), ...), so
 * each JSON field has a private property setter plus a public set function; a private default
 * setter is not generated, so the two do not clash.
 */
class Messages {

    @SerializedName("messageId")
    @Expose
    var messageId: String? = null
        private set

    @SerializedName("message")
    @Expose
    var message: String? = null
        private set

    @SerializedName("reciverId")
    @Expose
    var reciverId: String? = null
        private set

    @SerializedName("conversationId")
    @Expose
    var conversationId: String? = null
        private set

    @SerializedName("seenMessage")
    @Expose
    var seenMessage: Boolean? = null
        private set

    /**
     * "me" for the tutor's own message; any other value is shown as the other side's.
     */
    @SerializedName("direction")
    @Expose
    var direction: String? = null
        private set

    /**
     * Local display state, not sent by the server: whether messageTranslated is shown instead of
     * message.
     */
    var isTranslated: Boolean = false

    var messageTranslated: String? = null

    fun setMessageId(messageId: String?) {
        this.messageId = messageId
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    fun setReciverId(reciverId: String?) {
        this.reciverId = reciverId
    }

    fun setConversationId(conversationId: String?) {
        this.conversationId = conversationId
    }

    fun setSeenMessage(seenMessage: Boolean?) {
        this.seenMessage = seenMessage
    }

    fun setDirection(direction: String?) {
        this.direction = direction
    }
}
