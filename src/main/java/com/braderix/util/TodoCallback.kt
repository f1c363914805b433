/*
 * Single-method callback for passing an action that takes no arguments and returns nothing.
 */
package com.braderix.util

interface TodoCallback {
    fun execute()
}
