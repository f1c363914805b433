/*
 * Declares the suspend contract for listing conversations, deleting one conversation by its id,
 * and loading the messages exchanged with a given receiver.
 */
package com.braderix.data.repository.conversation

import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.conversations.ConversationResponse
import com.braderix.data.model.conversations.MessagesResponse

interface ConversationRepository {

    suspend fun getAllConversations(): ConversationResponse
    suspend fun deleteConversation(conversationId: String):UserActionResponse
    suspend fun getAllMessagesInConversation(receiverId: String): MessagesResponse


}
