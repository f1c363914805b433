/*
 * Declares one suspending call that yields a ServicesResponse to callers.
 */
package com.brirovik.data.repository.services

import com.braderix.data.model.ServicesResponse

interface ServicesRepository {

    suspend fun getMainServices(): ServicesResponse
}
