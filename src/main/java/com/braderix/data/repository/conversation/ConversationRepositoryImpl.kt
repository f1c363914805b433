/*
 * Implements ConversationRepository by passing each call straight to the injected MainApi, with no
 * caching, mapping or error handling, so any exception from the API call reaches the caller
 * unchanged.
 */
package com.braderix.data.repository.conversation

import com.braderix.data.api.MainApi
import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.conversations.ConversationResponse
import com.braderix.data.model.conversations.MessagesResponse
import javax.inject.Inject

class ConversationRepositoryImpl @Inject constructor(
    val mainApi: MainApi
) : ConversationRepository {

    override suspend fun getAllConversations(): ConversationResponse {
        // Call the suspend function and return it directly
        return mainApi.getConversationList()
    }



    /**
     * The server's UserActionResponse comes back as is, so the caller must read success or failure
     * from that response.
     */
    override suspend fun deleteConversation(conversationId: String): UserActionResponse =
        mainApi.deleteConversation(conversationId)

    override suspend fun getAllMessagesInConversation(receiverId: String): MessagesResponse =
        mainApi.allMessageConversation(receiverId)


}
