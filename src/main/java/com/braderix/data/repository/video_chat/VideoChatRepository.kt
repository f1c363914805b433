package com.braderix.data.repository.video_chat

import com.braderix.data.model.calls.MissedCallsResponse
import com.braderix.data.model.calls.VideoChatResponse

/**
 * Declares suspend operations to fetch missed calls and to create a video chat session for a given
 * secondId.
 */
interface VideoChatRepository {
    suspend fun getMissedCalls(): MissedCallsResponse
    suspend fun createSession(secondId: String): VideoChatResponse
}
