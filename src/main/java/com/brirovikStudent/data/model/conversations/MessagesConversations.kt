package com.brirovikStudent.data.model.conversations

import com.braderix.data.model.conversations.Conversation
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The data of allMessageConversation: the messages and the conversation they belong to. Each
 * stays null when its key is missing.
 */
class MessagesConversations {

    @SerializedName("messages")
    @Expose
    var messages: ArrayList<Messages>? = null

    @SerializedName("conversation")
    @Expose
    var conversation: Conversation? = null
}
