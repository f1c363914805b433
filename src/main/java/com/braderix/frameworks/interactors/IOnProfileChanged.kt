/*
 * Callback receiving the changed User, which may be null here.
 */
package com.braderix.frameworks.interactors

import com.braderix.data.model.User

interface IOnProfileChanged {
    fun onProfileChanged(user: User?)
}
