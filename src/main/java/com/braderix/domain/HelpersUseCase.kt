package com.braderix.domain

import com.brirovik.data.repository.helper.HelperRepositoryImpl
import com.braderix.data.model.helpers.HelperResponse

import javax.inject.Inject

/**
 * The repository is imported from the com.brirovik package, not com.braderix.
 */
class HelpersUseCase @Inject constructor(val helperRepositoryImpl: HelperRepositoryImpl) {

    suspend fun executeHelp(): HelperResponse {
        return helperRepositoryImpl.getHelp()
    }
}
