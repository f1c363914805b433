/*
 * Declares one suspending call that yields a TutorsResponse to callers.
 */
package com.brirovik.data.repository.tutors

import com.braderix.data.model.TutorsResponse

interface TutorsRepository {

    suspend fun getTutors(): TutorsResponse
}
