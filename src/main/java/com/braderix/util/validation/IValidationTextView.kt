/*
 * Contract for checking one TextView, returning true when its text passes.
 */
package com.braderix.util.validation

import android.widget.TextView

interface IValidationTextView {
    fun validateTextView(tx:TextView):Boolean
}
