/*
 * Contract for checking one EditText, returning true when its content passes.
 */
package com.braderix.util.validation

import android.widget.EditText

interface IValidationEditText {
    fun validateEditText(et:EditText):Boolean
}
