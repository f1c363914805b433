/*
 * Implements TutorsRepository by returning the injected MainApi's getTutors result directly, with
 * no caching or mapping.
 */
package com.brirovik.data.repository.tutors

import com.braderix.data.api.MainApi
import com.braderix.data.model.TutorsResponse
import javax.inject.Inject

class TutorsRepositoryImpl @Inject constructor(
    val mainApi: MainApi
) : TutorsRepository {
    override suspend fun getTutors(): TutorsResponse = mainApi.getTutors()
}
