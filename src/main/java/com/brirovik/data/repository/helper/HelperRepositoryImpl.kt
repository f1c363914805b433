/*
 * Implements HelperRepository: getHelp returns the injected MainApi's helpers result directly,
 * without caching or mapping it.
 */
package com.brirovik.data.repository.helper

import com.braderix.data.api.MainApi
import com.braderix.data.model.helpers.HelperResponse
import com.braderix.data.repository.helper.HelperRepository
import javax.inject.Inject

class HelperRepositoryImpl @Inject constructor(
    val mainApi: MainApi
) : HelperRepository {
    override suspend fun getHelp(): HelperResponse = mainApi.helpers()
}
