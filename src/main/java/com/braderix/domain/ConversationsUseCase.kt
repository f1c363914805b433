/*
 * Forwards conversation requests to the injected ConversationRepositoryImpl: listing
 * conversations, deleting one by its id, and loading the messages exchanged with another user.
 * Each method suspends and returns the repository's response unchanged.
 */
package com.braderix.domain

import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.conversations.ConversationResponse
import com.braderix.data.model.conversations.MessagesResponse
import com.braderix.data.repository.conversation.ConversationRepositoryImpl

import javax.inject.Inject

class ConversationsUseCase @Inject constructor(private val conversationRepositoryImpl: ConversationRepositoryImpl) {

    suspend fun executeGetConversations(): ConversationResponse {
        return conversationRepositoryImpl.getAllConversations()
    }

    suspend fun executeDeleteConversation(
        conversationId: String
    ): UserActionResponse {
        return conversationRepositoryImpl.deleteConversation(conversationId)
    }

    /**
     * Messages are looked up by the other participant's user id, not by a conversation id.
     */
    suspend fun executeGetMessagesInConversation(
        secondUserId: String
    ): MessagesResponse {
        return conversationRepositoryImpl.getAllMessagesInConversation(secondUserId)
    }
}
