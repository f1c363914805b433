/*
 * Loads the conversation list once, when the view model is created, and lets the caller delete
 * conversations. Each outcome is published on its own LiveData. Both operations run in
 * viewModelScope and report failures through separate exception handlers, so a failed delete does
 * not overwrite the list state, and a failed load does not touch the delete state. Deleting does
 * not reload the list; conversationsMediator keeps whatever the initial load produced.
 */
package com.braderix.viewmodel.settings

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.conversations.ConversationResponse
import com.braderix.domain.ConversationsUseCase
import com.braderix.util.Resource

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ConversationViewModel(
    private val conversationsUseCase: ConversationsUseCase,
) : ViewModel() {

    /**
     * A failure ends the list's loading with an error (so its progress goes).
     */
    private val coroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            // The handler reads conversationsMediator only when a failure occurs, which is why it
            // can be declared above that property.
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                conversationsMediator.value = Resource.error("", null)
            }
        }

    private var conversationsMediator: MediatorLiveData<Resource<ConversationResponse>> =
        MediatorLiveData()
    private var deleteConversationMediator: MediatorLiveData<Resource<UserActionResponse>> =
        MediatorLiveData()

    /**
     * A failed delete is reported on its own observer, not on the list's.
     */
    private val deleteExceptionHandler = CoroutineExceptionHandler { _, _ ->
        deleteConversationMediator.value = Resource.error("", null)
    }

    /**
     * This init block sits after the mediator properties. Initializers run in declaration order,
     * so getConversations finds the mediators already assigned.
     */
    init {
        getConversations()
    }

    private fun getConversations() {
        // Loading is emitted before the launch so the screen can show progress while the fetch
        // runs.
        conversationsMediator.value = Resource.loading(null)
        // No dispatcher is given, so the coroutine runs on viewModelScope's main dispatcher, where
        // assigning value is allowed.
        viewModelScope.launch(coroutineExceptionHandler) {
            conversationsMediator.value =
                Resource.success(data = conversationsUseCase.executeGetConversations())
        }
    }

    fun conversationsObserver() = conversationsMediator

    /**
     * No loading state is emitted, so observers of deleteConversationMediator see only the success
     * or the error.
     */
    fun deleteConversation(conversationId: String) {
        // Each call starts an independent coroutine. With several deletes in flight, the one that
        // finishes last decides the observed value.
        viewModelScope.launch(deleteExceptionHandler) {
            deleteConversationMediator.value =
                Resource.success(
                    data = conversationsUseCase.executeDeleteConversation(
                        conversationId = conversationId
                    )
                )
        }
    }

    fun deleteConversationObserver() = deleteConversationMediator
}
