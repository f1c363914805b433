/*
 * Requests a video chat session for secondId. createSession launches in viewModelScope, posts
 * loading, then posts the use case's response as success on the one MediatorLiveData returned by
 * createSessionObserver. A thrown exception goes to the public handler, which posts an error with
 * an empty message.
 */
package com.braderix.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braderix.data.model.calls.VideoChatResponse
import com.braderix.domain.VideoUseCase
import com.braderix.util.Resource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class VideoChatViewModel(val videoUseCase: VideoUseCase) : ViewModel() {

    // A failed request ends in an error, so observers leave loading.
    val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
        videoChatMediator.value = Resource.error("", null)
    }
    private var videoChatMediator = MediatorLiveData<Resource<VideoChatResponse>>()

    fun createSession(secondId: String) {
        viewModelScope.launch (coroutineExceptionHandler){
            // Posted inside the coroutine, so loading is set when the coroutine starts running,
            // not before launch returns.
            videoChatMediator.value = Resource.loading(null)
            val response = videoUseCase.createSession(secondId)
            videoChatMediator.value = Resource.success(response)
        }
    }

    fun createSessionObserver(): MediatorLiveData<Resource<VideoChatResponse>> {
        return videoChatMediator
    }

}
