/*
 * Loads one conversation's messages and publishes loading, then success or error, on a single live
 * value that the screen reads through the observer method.
 */
package com.braderix.viewmodel.chat

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braderix.data.model.conversations.MessagesResponse
import com.braderix.domain.ConversationsUseCase
import com.braderix.util.Resource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ChatViewModel(
    private val conversationsUseCase: ConversationsUseCase
) : ViewModel(){

    // A failed load ends in an error, so the screen's progress goes.
    val coroutineExceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
        allMessagesInConversationMediator.value = Resource.error("", null)
    }

    /**
     * Declared below the handler, which still works because the handler reads it only when a load
     * fails, after construction.
     */
    private var allMessagesInConversationMediator: MediatorLiveData<Resource<MessagesResponse>> =
        MediatorLiveData()

    fun getAllMessagesInConversation(receiverId: String) {
        // Set before launching so progress shows at once. An earlier load isn't cancelled, so
        // whichever load finishes last sets the value.
        allMessagesInConversationMediator.value = Resource.loading(null)
        viewModelScope.launch(coroutineExceptionHandler) {
            allMessagesInConversationMediator.value = Resource.success(conversationsUseCase.executeGetMessagesInConversation(receiverId))
        }

    }

    fun allMessagesInConversationObserver() = allMessagesInConversationMediator

}
