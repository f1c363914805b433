/*
 * Implements ServicesRepository by returning the injected MainApi's getMainServices result
 * directly, without caching or mapping it.
 */
package com.brirovik.data.repository.services

import com.braderix.data.api.MainApi
import com.braderix.data.model.ServicesResponse
import javax.inject.Inject

class ServicesRepositoryImpl @Inject constructor(
    val mainApi: MainApi
) : ServicesRepository {
    override suspend fun getMainServices(): ServicesResponse = mainApi.getMainServices()
}
