/*
 * Gson model whose data holds a MessagesConversations object, imported from a package outside
 * com.braderix, while still extending this app's BaseResponse.
 */
package com.braderix.data.model.conversations

import com.brirovikStudent.data.model.conversations.MessagesConversations
import com.braderix.data.model.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MessagesResponse : BaseResponse() {

    @SerializedName("data")
    @Expose
    var data: MessagesConversations? = null
}
