/*
 * Single no-argument callback for when a reservation is cancelled.
 */
package com.braderix.frameworks.interactors

interface IOnCancelReservation {
    fun onCancelReservation()
}
