/*
 * Shorthand visibility setters; hide keeps the view's layout space, remove frees it.
 */
package com.braderix.commons

import android.view.View

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hide() {
    this.visibility = View.INVISIBLE
}

fun View.remove() {
    this.visibility = View.GONE
}
