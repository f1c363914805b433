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

    val coroutineExceptionHandler: CoroutineExceptionHandler = ChatExceptionHandler()

    private var allMessagesInConversationMediator: MediatorLiveData<Resource<MessagesResponse>> =
        MediatorLiveData()

    fun getAllMessagesInConversation(receiverId: String) {
        // Set synchronously before the launch, so observers see loading first; this call must come
        // from the main thread.
        allMessagesInConversationMediator.value = Resource.loading(null)
        // If the use case throws, the handler only logs it and the value stays loading.
        viewModelScope.launch(coroutineExceptionHandler) {
            allMessagesInConversationMediator.value = Resource.success(conversationsUseCase.executeGetMessagesInConversation(receiverId))
        }

    }

    fun allMessagesInConversationObserver() = allMessagesInConversationMediator

}
