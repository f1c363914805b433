/*
 * Wraps a User in a new ProfileResponse whose value is "1" and whose data is that user.
 */
package com.braderix.domain.converters

import com.braderix.data.model.User
import com.braderix.data.model.profile.ProfileResponse

fun User.toProfile(): ProfileResponse {
    val profileResponse = ProfileResponse()
    profileResponse.value = "1"
    profileResponse.data = this
    return profileResponse
}
