/*
 * Fetches missed calls and starts a video-chat session with the recipient passed as to, forwarding
 * both requests to VideoChatRepositoryImpl and returning its responses unchanged from suspend
 * functions.
 */
package com.braderix.domain

import com.braderix.data.model.calls.MissedCallsResponse
import com.braderix.data.model.calls.VideoChatResponse
import com.braderix.data.repository.video_chat.VideoChatRepositoryImpl

import javax.inject.Inject

class VideoUseCase @Inject constructor(val videoChatRepositoryImpl: VideoChatRepositoryImpl) {

    suspend fun getMissedCalls(): MissedCallsResponse {
        return videoChatRepositoryImpl.getMissedCalls()
    }

    suspend fun createSession(to: String): VideoChatResponse {
        return videoChatRepositoryImpl.createSession(to)
    }
}
