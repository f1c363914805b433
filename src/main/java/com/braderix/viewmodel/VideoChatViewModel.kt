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

    // Failures are swallowed silently
    val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->

    }
    private var videoChatMediator = MediatorLiveData<Resource<VideoChatResponse>>()

    fun createSession(secondId: String) {
        viewModelScope.launch (coroutineExceptionHandler){
            // From the main thread, viewModelScope starts this coroutine at once, so loading is
            // emitted before createSession suspends.
            videoChatMediator.value = Resource.loading(null)
            // If this throws, the handler emits nothing, so observers stay at loading.
            val response = videoUseCase.createSession(secondId)
            videoChatMediator.value = Resource.success(response)
        }
    }

    fun createSessionObserver(): MediatorLiveData<Resource<VideoChatResponse>> {
        return videoChatMediator
    }

}
