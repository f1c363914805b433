/*
 * Callback receiving a new availability status as a nullable string.
 */
package com.braderix.frameworks.interactors

interface IOnAvailabilityChanged {
    fun onAvailabilityChanged(status: String?)
}
