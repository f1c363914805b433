package com.braderix.data.repository.video_chat

import com.braderix.data.api.MainApi
import com.braderix.data.model.calls.MissedCallsResponse
import com.braderix.data.model.calls.VideoChatResponse
import javax.inject.Inject

class VideoChatRepositoryImpl @Inject constructor(val mainApi: MainApi)
    : VideoChatRepository {

    /**
     * Forwards to MainApi unchanged.
     */
    override suspend fun getMissedCalls(): MissedCallsResponse {
        return mainApi.getMissedCalls()
    }

    /**
     * Maps to the API's createSessionToken call, passing secondId through.
     */
    override suspend fun createSession(secondId: String): VideoChatResponse {
        return mainApi.createSessionToken(secondId)
    }
}
