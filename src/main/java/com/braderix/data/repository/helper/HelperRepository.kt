/*
 * Declares a single suspend call that loads help content as a HelperResponse.
 */
package com.braderix.data.repository.helper

import com.braderix.data.model.helpers.HelperResponse

interface HelperRepository {

    suspend fun getHelp(): HelperResponse
}
