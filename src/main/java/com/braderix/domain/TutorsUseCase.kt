package com.braderix.domain

import com.brirovik.data.repository.tutors.TutorsRepositoryImpl
import com.braderix.data.model.TutorsResponse

import javax.inject.Inject

/**
 * This is a single pass-through to getTutors, with the repository imported from com.brirovik.
 */
class TutorsUseCase @Inject constructor(private val tutorsRepositoryImpl: TutorsRepositoryImpl) {

    suspend fun executeGetTutors(): TutorsResponse {
        return tutorsRepositoryImpl.getTutors()
    }
}
