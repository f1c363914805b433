package com.braderix.domain

import com.brirovik.data.repository.services.ServicesRepositoryImpl
import com.braderix.data.model.ServicesResponse

import javax.inject.Inject

/**
 * The repository comes from com.brirovik, while the response model comes from com.braderix.
 */
class ServicesUseCase @Inject constructor(val servicesRepositoryImpl: ServicesRepositoryImpl) {

    suspend fun executeGetMainServices(): ServicesResponse {
        return servicesRepositoryImpl.getMainServices()
    }
}
