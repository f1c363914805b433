/*
 * Gson model for a list reply: data holds the Conversation entries, each mapped by the
 * Conversation class in this package.
 */
package com.braderix.data.model.conversations

import com.braderix.data.model.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ConversationResponse : BaseResponse() {

    @SerializedName("data")
    @Expose
    var data: ArrayList<Conversation>? = null
}
